/*
 * Property reference that reads the items list of a ProfileViewState; ITEMS is its shared
 * instance, named "items", with a getter signature returning java.util.List.
 */
package app.profile;

import kotlin.jvm.internal.PropertyReference1Impl;

import jw.ProfileViewState;

public final class ItemsPropertyReference extends PropertyReference1Impl {
    public static final ItemsPropertyReference ITEMS = new ItemsPropertyReference(ProfileViewState.class, "items", "getItems()Ljava/util/List;");

    @Override
    public final Object get(Object receiver) {
        return ((ProfileViewState) receiver).items;
    }

    public ItemsPropertyReference(Class owner, String name, String signature)
    {
        super(owner, name, signature, 0);
    }
}
