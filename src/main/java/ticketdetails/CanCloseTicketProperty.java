/*
 * Singleton property reference for TicketDetailsUiState.canCloseTicket, whose descriptor names a
 * boolean getter; get reads the field straight off the receiver and throws ClassCastException for
 * any other receiver type.
 */
package ticketdetails;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class CanCloseTicketProperty extends PropertyReference1Impl {
    public static final CanCloseTicketProperty INSTANCE = new CanCloseTicketProperty(TicketDetailsUiState.class, "canCloseTicket", "getCanCloseTicket()Z");

    public CanCloseTicketProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }

    @Override
    public final Object get(Object receiver) {
        return ((TicketDetailsUiState) receiver).canCloseTicket;
    }
}
