/*
 * Singleton property reference for TicketDetailsUiState.items, a List by its descriptor; get
 * returns the receiver's field directly and throws ClassCastException for any other receiver type.
 */
package ticketdetails;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ItemsProperty extends PropertyReference1Impl {
    public static final ItemsProperty INSTANCE = new ItemsProperty(TicketDetailsUiState.class, "items", "getItems()Ljava/util/List;");

    public ItemsProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }

    @Override
    public final Object get(Object receiver) {
        return ((TicketDetailsUiState) receiver).items;
    }
}
