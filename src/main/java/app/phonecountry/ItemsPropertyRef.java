/*
 * Kotlin property reference for PhoneNumberCountrySearchState.items, held as one shared instance.
 * get reads the field directly from the state passed in, which must be of that type.
 */
package app.phonecountry;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ItemsPropertyRef extends PropertyReference1Impl {
    public static final ItemsPropertyRef instance = new ItemsPropertyRef(PhoneNumberCountrySearchState.class, "items", "getItems()Ljava/util/List;");

    @Override
    public final Object get(Object obj) {
        return ((PhoneNumberCountrySearchState) obj).items;
    }

    public ItemsPropertyRef(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }
}
