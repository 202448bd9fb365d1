/*
 * Property reference named items on ReplenishmentSourcesState; get casts its argument to that
 * state and returns its items field, so any other argument type throws ClassCastException.
 */
package replenishment2;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ItemsProperty extends PropertyReference1Impl {

    public static final ItemsProperty ITEMS = new ItemsProperty(
            ReplenishmentSourcesState.class,
            "items",
            "getItems()Ljava/util/List;"
    );

    @Override
    public final Object get(Object input) {
        return ((ReplenishmentSourcesState) input).items;
    }

    public ItemsProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
