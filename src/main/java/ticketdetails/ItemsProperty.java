package ticketdetails;

import support.PropertyReference;

public final class ItemsProperty extends PropertyReference {
    /**
     * The descriptor declares a java.util.List return, so the named getter must keep that type.
     */
    public static final ItemsProperty INSTANCE = new ItemsProperty(TicketDetailsUiState.class, "items", "getItems()Ljava/util/List;");

    public ItemsProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }

    @Override
    public final Object get(Object receiver) {
        return ((TicketDetailsUiState) receiver).items;
    }
}
