/*
 * An immutable contacts block holding a logo, a name and a list of contacts. It is compared and
 * hashed as a value over all three fields.
 */
package data.contact;

import c7.f6_2;

import common.CollectionUtils;

import java.util.List;


public final class ContactsWrapperModel {
    public final String logo;
    public final String name;
    public final List contacts;

    /**
     * No field is checked here. hashCode dereferences logo and contacts, though, so if either is
     * null hashCode throws NullPointerException.
     */
    public ContactsWrapperModel(String str, String str2, List list) {
        this.logo = str;
        this.name = str2;
        this.contacts = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContactsWrapperModel)) {
            return false;
        }
        ContactsWrapperModel contactsWrapperModel = (ContactsWrapperModel) obj;
        if (!f6_2.c(this.logo, contactsWrapperModel.logo)) {
            return false;
        }
        if (!f6_2.c(this.name, contactsWrapperModel.name)) {
            return false;
        }
        return f6_2.c(this.contacts, contactsWrapperModel.contacts);
    }

    @Override
    public final int hashCode() {
        // Starts from logo's hash times 31, mixes in name via CollectionUtils.combineHash and adds
        // the list's hash. Two lists with equal elements in the same order therefore give equal
        // hashes.
        return this.contacts.hashCode() + CollectionUtils.combineHash(this.name, this.logo.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ContactsWrapperModel(logo=");
        sb.append(this.logo);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", contacts=");
        return CollectionUtils.appendWithSuffix(sb, this.contacts, ")");
    }
}
