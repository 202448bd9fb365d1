/*
 * Property handle for TicketFiltersUiState.items whose get returns the receiver's list as it is;
 * the signature describes getItems() returning java.util.List.
 */
package ticket.filters;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ItemsProperty extends PropertyReference1Impl {
    public static final ItemsProperty ITEMS = new ItemsProperty(TicketFiltersUiState.class, "items", "getItems()Ljava/util/List;");

    @Override
    public final Object get(Object receiver) {
        return ((TicketFiltersUiState) receiver).items;
    }

    public ItemsProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
