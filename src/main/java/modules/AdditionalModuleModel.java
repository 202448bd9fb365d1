/*
 * Menu module entry whose type the caller supplies as an AdditionalItem and which is always
 * active. equals compares title, active flag and type, and hashCode combines the same three.
 */
package modules;

import app.profile.menu.AdditionalItem;
import app.profile.menu.ModuleType;

import checks.ObjectChecks;

import hashing.CollectionUtils;

public final class AdditionalModuleModel implements ModuleModel {
    public final String title;
    public final boolean isActive;
    public final ModuleType type;

    public AdditionalModuleModel(String title, AdditionalItem type) {
        // Only the title goes through ObjectChecks.checkNotNull; type is stored without any check.
        ObjectChecks.checkNotNull("title", title);
        this.title = title;
        // isActive is fixed to true rather than taken as a parameter, so every instance reports
        // itself active and equality never fails on this flag.
        this.isActive = true;
        this.type = type;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AdditionalModuleModel)) {
            return false;
        } else {
            AdditionalModuleModel that = (AdditionalModuleModel) other;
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
        // Both title and type must be non-null here. The flag is folded in by
        // CollectionUtils.hashBoolean on the title hash times 31, and the type hash is added last.
        return this.type.hashCode() + CollectionUtils.hashBoolean(this.isActive, this.title.hashCode() * 31, 31);
    }

    @Override
    public final boolean isActive() {
        return this.isActive;
    }

    @Override
    public final String toString() {
        return "AdditionalModuleModel(title=" + this.title + ", isActive=" + this.isActive + ", type=" + this.type + ')';
    }
}
