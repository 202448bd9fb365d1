/*
 * Kotlin property reference to CompanyTermsState.items. ITEMS is the shared instance, and get
 * reads the field directly from the state it is given.
 */
package agreement2;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ItemsPropertyReference
extends PropertyReference1Impl {

    public static final ItemsPropertyReference ITEMS = new ItemsPropertyReference(CompanyTermsState.class, "items", "getItems()Ljava/util/List;");

    @Override
    public final Object get(Object object) {
        return ((CompanyTermsState)object).items;
    }

    public ItemsPropertyReference(Class clazz, String name, String signature) {
        super(clazz, name, signature, 0);
    }
}
