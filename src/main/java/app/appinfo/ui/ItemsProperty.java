package app.appinfo.ui;

import ae.q_2;

public final class ItemsProperty extends q_2 {
    /**
     * Property reference to AppInfoState.items, named by its JVM getter descriptor.
     */
    public static final ItemsProperty INSTANCE = new ItemsProperty(AppInfoState.class, "items", "getItems()Ljava/util/List;");

    @Override
    public final Object get(Object obj) {
        return ((AppInfoState) obj).items;
    }

    public ItemsProperty(Class cls, String str, String str2) {
        super(cls, str, str2);
    }
}
