/*
 * Property reference for OrdersState.items. get casts its argument to OrdersState and returns the
 * stored list reference itself.
 */
package orders2;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ItemsProperty extends PropertyReference1Impl {

    public static final ItemsProperty INSTANCE = new ItemsProperty(OrdersState.class, "items", "getItems()Ljava/util/List;");

    @Override
    public Object get(Object state) {
        return ((OrdersState) state).items;
    }

    public ItemsProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
