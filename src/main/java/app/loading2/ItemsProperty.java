/*
 * Kotlin property reference for MoreState.items, shared as ITEMS; get hands back the state's item
 * list as stored.
 */
package app.loading2;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ItemsProperty extends PropertyReference1Impl {
    public static final ItemsProperty ITEMS = new ItemsProperty(MoreState.class, "items", "getItems()Ljava/util/List;");

    
    @Override
    public final Object get(Object obj) {
        return ((MoreState)obj).items;
    }

    public ItemsProperty(Class cls, String string, String string2) {
        super(cls, string, string2, 0);
    }
}
