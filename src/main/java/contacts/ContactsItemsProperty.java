/*
 * Acts as a Kotlin property reference that reads the items list from a contacts state, with one
 * shared instance built for ContactsState.items.
 */
package contacts;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ContactsItemsProperty extends PropertyReference1Impl {
    public static final ContactsItemsProperty INSTANCE = new ContactsItemsProperty(ContactsState.class, "items", "getItems()Ljava/util/List;");

    @Override
    public final Object get(Object obj) {
        return ((ContactsState) obj).items;
    }

    public ContactsItemsProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }
}
