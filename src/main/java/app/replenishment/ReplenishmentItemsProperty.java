/*
 * Property reference for ReplenishmentState.items with a single INSTANCE; get casts its argument
 * and returns that list field.
 */
package app.replenishment;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ReplenishmentItemsProperty extends PropertyReference1Impl {
    public static final ReplenishmentItemsProperty INSTANCE = new ReplenishmentItemsProperty(ReplenishmentState.class, "items", "getItems()Ljava/util/List;");

    @Override
    public final Object get(Object obj) {
        return ((ReplenishmentState) obj).items;
    }

    public ReplenishmentItemsProperty(Class cls, String name, String signature) {
        super(cls, name, signature, 0);
    }
}
