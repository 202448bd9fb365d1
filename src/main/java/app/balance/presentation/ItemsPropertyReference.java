/*
 * Kotlin property reference for HomeState.items. The shared INSTANCE returns a state's item list
 * through get, so callers can pick that one field out of the state.
 */
package app.balance.presentation;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ItemsPropertyReference extends PropertyReference1Impl {
    public static final ItemsPropertyReference INSTANCE = new ItemsPropertyReference(HomeState.class, "items", "getItems()Ljava/util/List;");

    @Override
    public final Object get(Object p0) {
        return ((HomeState) p0).items;
    }

    public ItemsPropertyReference(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
