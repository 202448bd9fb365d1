/*
 * Property reference to SearchState.items with one shared INSTANCE; get reads the items field of a
 * SearchState directly rather than through a getter call.
 */
package app.search;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ItemsProperty extends PropertyReference1Impl {
    public static final ItemsProperty INSTANCE = new ItemsProperty(SearchState.class, "items", "getItems()Ljava/util/List;");

    public ItemsProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((SearchState) obj).items;
    }
}
