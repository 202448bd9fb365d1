/*
 * Menu module entry for requisites: the caller gives the title and the active flag, and the type
 * is always Requisite.INSTANCE. equals requires title, flag and type to match, and hashCode
 * combines those same fields.
 */
package modules;

import app.profile.menu.ModuleType;
import app.profile.menu.Requisite;

import checks.ObjectChecks;

import hashing.CollectionUtils;

public final class RequisitesModuleModel implements ModuleModel {
    public final String title;
    public final boolean isActive;
    public final ModuleType type;

    public RequisitesModuleModel(String title, boolean isActive) {
        this.title = title;
        this.isActive = isActive;
        // With the type fixed, requisites entries are told apart only by title and active flag.
        this.type = Requisite.INSTANCE;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RequisitesModuleModel)) {
            return false;
        } else {
            RequisitesModuleModel that = (RequisitesModuleModel) other;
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
        // A null title throws NullPointerException here. The flag is folded into the title hash
        // times 31 by CollectionUtils.hashBoolean, and the type hash is added last.
        return this.type.hashCode() + CollectionUtils.hashBoolean(this.isActive, this.title.hashCode() * 31, 31);
    }

    @Override
    public final boolean isActive() {
        return this.isActive;
    }

    @Override
    public final String toString() {
        return "RequisitesModuleModel(title=" + this.title + ", isActive=" + this.isActive + ", type=" + this.type + ')';
    }
}
