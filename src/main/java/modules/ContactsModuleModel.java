/*
 * Menu module entry for contacts: the caller supplies the title and the active flag, and the type
 * is always Contacts.INSTANCE. Instances are equal when title, flag and type match, and hashCode
 * uses the same three fields.
 */
package modules;

import app.profile.menu.ModuleType;
import app.profile.menu.Contacts;

import checks.ObjectChecks;

import hashing.CollectionUtils;

public final class ContactsModuleModel implements ModuleModel {
    public final String title;
    public final boolean isActive;
    public final ModuleType type;

    public ContactsModuleModel(String title, boolean isActive) {
        this.title = title;
        this.isActive = isActive;
        // Because the type is fixed, two contacts entries can differ only in title and active
        // flag.
        this.type = Contacts.INSTANCE;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ContactsModuleModel)) {
            return false;
        } else {
            ContactsModuleModel that = (ContactsModuleModel) other;
            if (!ObjectChecks.areEqual(this.title, that.title)) {
                return false;
            } else if (this.isActive != that.isActive) {
                return false;
            } else {
                return ObjectChecks.areEqual(this.type, that.type);
            }
        }
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final ModuleType getType() {
        return this.type;
    }

    @Override
    public final int hashCode() {
        // A null title throws NullPointerException here, because title.hashCode() is called
        // directly. The flag enters through CollectionUtils.hashBoolean on the title hash times
        // 31, and the type hash is added afterwards.
        return this.type.hashCode() + CollectionUtils.hashBoolean(this.isActive, this.title.hashCode() * 31, 31);
    }

    @Override
    public final boolean isActive() {
        return this.isActive;
    }

    @Override
    public final String toString() {
        return "ContactsModuleModel(title=" + this.title + ", isActive=" + this.isActive + ", type=" + this.type + ')';
    }
}
