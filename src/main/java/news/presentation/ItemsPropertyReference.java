/*
 * Kotlin property reference for NewsState.items, named with its JVM getter signature. get()
 * returns the given state's own list field as is.
 */
package news.presentation;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ItemsPropertyReference extends PropertyReference1Impl {
    public static final ItemsPropertyReference INSTANCE = new ItemsPropertyReference(NewsState.class, "items", "getItems()Ljava/util/List;");

    public ItemsPropertyReference(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }

    @Override
    public Object get(Object obj) {
        return ((NewsState) obj).items;
    }
}
