/*
 * Shared reflective property reference to AppInfoState.items. get casts its argument to
 * AppInfoState and reads the field directly, so any other receiver type throws ClassCastException.
 */
package app.appinfo.ui;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ItemsProperty extends PropertyReference1Impl {
    public static final ItemsProperty INSTANCE = new ItemsProperty(AppInfoState.class, "items", "getItems()Ljava/util/List;");

    @Override
    public final Object get(Object obj) {
        return ((AppInfoState) obj).items;
    }

    public ItemsProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }
}
