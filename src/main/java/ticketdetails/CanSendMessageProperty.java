/*
 * Kotlin property reference to TicketDetailsUiState.canSendMessage, shared through INSTANCE; get
 * casts its argument to the state and returns that field boxed as a Boolean.
 */
package ticketdetails;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class CanSendMessageProperty extends PropertyReference1Impl {

    public static final CanSendMessageProperty INSTANCE = new CanSendMessageProperty(TicketDetailsUiState.class, "canSendMessage", "getCanSendMessage()Z");

    @Override
    public final Object get(Object obj) {
        return Boolean.valueOf(((TicketDetailsUiState) obj).canSendMessage);
    }

    public CanSendMessageProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }
}
