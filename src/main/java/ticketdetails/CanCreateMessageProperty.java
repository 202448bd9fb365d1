package ticketdetails;

import support.PropertyReference;

public final class CanCreateMessageProperty extends PropertyReference {
    /**
     * Read-only reference; a receiver of any other type throws ClassCastException on get.
     */
    public static final CanCreateMessageProperty INSTANCE = new CanCreateMessageProperty(TicketDetailsUiState.class, "canCreateMessage", "getCanCreateMessage()Z");

    public CanCreateMessageProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }

    @Override
    public final Object get(Object receiver) {
        return ((TicketDetailsUiState) receiver).canCreateMessage;
    }
}
