package ticketdetails;

import support.PropertyReference;

public final class CanCloseTicketProperty extends PropertyReference {
    /**
     * Read-only reference; a receiver of any other type throws ClassCastException on get.
     */
    public static final CanCloseTicketProperty INSTANCE = new CanCloseTicketProperty(TicketDetailsUiState.class, "canCloseTicket", "getCanCloseTicket()Z");

    public CanCloseTicketProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }

    @Override
    public final Object get(Object receiver) {
        return ((TicketDetailsUiState) receiver).canCloseTicket;
    }
}
