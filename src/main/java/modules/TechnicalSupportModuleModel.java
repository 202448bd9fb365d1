/*
 * Menu module entry for technical support, built from a title and an active flag, with the type
 * always TechnicalSupport.INSTANCE. Two entries are equal when title, flag and type all match, and
 * hashCode is derived from the same three values.
 */
package modules;

import app.profile.menu.ModuleType;
import app.profile.menu.TechnicalSupport;

import checks.ObjectChecks;

import hashing.CollectionUtils;

public final class TechnicalSupportModuleModel implements ModuleModel {
    public final String title;
    public final boolean isActive;
    public final ModuleType type;

    public TechnicalSupportModuleModel(String title, boolean isActive) {
        this.title = title;
        this.isActive = isActive;
        // The type never varies, so technical-support entries differ only in title and active
        // flag.
        this.type = TechnicalSupport.INSTANCE;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TechnicalSupportModuleModel)) {
            return false;
        } else {
            TechnicalSupportModuleModel that = (TechnicalSupportModuleModel) other;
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
        // title.hashCode() is called directly, so the title must be non-null.
        // CollectionUtils.hashBoolean folds the flag into the title hash times 31, and the type
        // hash is added after that.
        return this.type.hashCode() + CollectionUtils.hashBoolean(this.isActive, this.title.hashCode() * 31, 31);
    }

    @Override
    public final boolean isActive() {
        return this.isActive;
    }

    @Override
    public final String toString() {
        return "TechnicalSupportModuleModel(title=" + this.title + ", isActive=" + this.isActive + ", type=" + this.type + ')';
    }
}
