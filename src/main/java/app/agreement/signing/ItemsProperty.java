package app.agreement.signing;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ItemsProperty extends PropertyReference1Impl {
    /**
     * Accessor for NorlaRoState.items; get returns the list field as it is.
     */
    public static final ItemsProperty ITEMS = new ItemsProperty(NorlaRoState.class, "items", "getItems()Ljava/util/List;");

    public ItemsProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((NorlaRoState) obj).items;
    }
}
