/*
 * Singleton property reference for TicketDetailsUiState.canCreateMessage, whose descriptor names a
 * boolean getter; get reads the field straight off the receiver and throws ClassCastException for
 * any other receiver type.
 */
package ticketdetails;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class CanCreateMessageProperty extends PropertyReference1Impl {
    public static final CanCreateMessageProperty INSTANCE = new CanCreateMessageProperty(TicketDetailsUiState.class, "canCreateMessage", "getCanCreateMessage()Z");

    public CanCreateMessageProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }

    @Override
    public final Object get(Object receiver) {
        return ((TicketDetailsUiState) receiver).canCreateMessage;
    }
}
