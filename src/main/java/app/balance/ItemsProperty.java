/*
 * Property reference that reads the items list of a BalanceDetailsState, so that field can be
 * passed and read on its own.
 */
package app.balance;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ItemsProperty extends PropertyReference1Impl {
    public static final ItemsProperty INSTANCE = new ItemsProperty(BalanceDetailsState.class, "items", "getItems()Ljava/util/List;");

    public final Object get(Object obj) {
        return ((BalanceDetailsState) obj).items;
    }

    public ItemsProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }
}
