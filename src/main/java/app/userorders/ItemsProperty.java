/*
 * Kotlin property reference to the items list of UserOrdersPageState. The shared ITEMS instance
 * casts its argument to the state and reads that field directly.
 */
package app.userorders;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ItemsProperty extends PropertyReference1Impl {
    public static final ItemsProperty ITEMS = new ItemsProperty(UserOrdersPageState.class, "items", "getItems()Ljava/util/List;");

    @Override
    public final Object get(Object obj) {
        return ((UserOrdersPageState)obj).items;
    }

    public ItemsProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
