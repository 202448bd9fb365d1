/*
 * A singleton property reference that returns the items list of the ApplicationsState passed to
 * get.
 */
package applications;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ItemsProperty extends PropertyReference1Impl {
    public static final ItemsProperty INSTANCE = new ItemsProperty(ApplicationsState.class, "items", "getItems()Ljava/util/List;");

    public final Object get(Object obj) {
        return ((ApplicationsState) obj).items;
    }

    public ItemsProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }
}
