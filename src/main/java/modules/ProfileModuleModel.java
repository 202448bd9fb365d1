/*
 * Menu module entry for the profile, holding a title, an active flag and a canEdit flag; the type
 * is always Profile.INSTANCE. equals compares all four fields and hashCode mixes the same four, so
 * entries that differ only in canEdit are unequal.
 */
package modules;

import textutil.FileNameUtils;

import app.profile.menu.ModuleType;
import app.profile.menu.Profile;

import checks.ObjectChecks;

import hashing.CollectionUtils;

public final class ProfileModuleModel implements ModuleModel {
    public final String title;
    public final boolean isActive;
    public final ModuleType type;
    public final boolean canEdit;

    public ProfileModuleModel(String title, boolean isActive, boolean canEdit) {
        this.title = title;
        this.isActive = isActive;
        this.type = Profile.INSTANCE;
        this.canEdit = canEdit;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ProfileModuleModel)) {
            return false;
        } else {
            ProfileModuleModel that = (ProfileModuleModel) other;
            if (!ObjectChecks.areEqual(this.title, that.title)) {
                return false;
            } else if (this.isActive != that.isActive) {
                return false;
            } else if (!ObjectChecks.areEqual(this.type, that.type)) {
                return false;
            } else {
                return this.canEdit == that.canEdit;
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
        // The title must be non-null. Boolean.hashCode gives 1231 for true and 1237 for false, so
        // toggling canEdit changes the hash by exactly 6 when the other fields are the same.
        int result = ((this.type.hashCode() + CollectionUtils.hashBoolean(this.isActive, this.title.hashCode() * 31, 31)) * 31) + Boolean.hashCode(this.canEdit);
        return result;
    }

    @Override
    public final boolean isActive() {
        return this.isActive;
    }

    @Override
    public final String toString() {
        // The text up to ", canEdit=" is assembled here; the flag and the closing ")" then go to
        // FileNameUtils.finishBoolean.
        return FileNameUtils.finishBoolean(new StringBuilder("ProfileModuleModel(title=").append(this.title).append(", isActive=").append(this.isActive).append(", type=").append(this.type).append(", canEdit="), this.canEdit, ")");
    }
}
