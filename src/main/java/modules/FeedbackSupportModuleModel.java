/*
 * Menu module entry for feedback support, carrying a title, an active flag and a nullable link;
 * the type is always FeedbackSupport.INSTANCE. equals compares all four fields and hashCode mixes
 * the same four, so entries that differ only in link are distinct.
 */
package modules;

import textutil.FileNameUtils;

import app.profile.menu.FeedbackSupport;
import app.profile.menu.ModuleType;

import checks.ObjectChecks;

import hashing.CollectionUtils;

public final class FeedbackSupportModuleModel implements ModuleModel {
    public final String title;
    public final boolean isActive;
    public final ModuleType type;
    public final String link;

    public FeedbackSupportModuleModel(String title, boolean isActive, String link) {
        this.title = title;
        this.isActive = isActive;
        this.type = FeedbackSupport.INSTANCE;
        this.link = link;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FeedbackSupportModuleModel)) {
            return false;
        } else {
            FeedbackSupportModuleModel that = (FeedbackSupportModuleModel) other;
            if (!ObjectChecks.areEqual(this.title, that.title)) {
                return false;
            } else if (this.isActive != that.isActive) {
                return false;
            } else if (!ObjectChecks.areEqual(this.type, that.type)) {
                return false;
            } else {
                return ObjectChecks.areEqual(this.link, that.link);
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
        // The title must be non-null here. The flag-folded title hash is added to the type hash to
        // form the partial result.
        int result = CollectionUtils.hashBoolean(this.isActive, this.title.hashCode() * 31, 31) + this.type.hashCode();
        // A null link adds 0, so with no link the hash is just the partial result times 31.
        return result * 31 + (this.link == null ? 0 : this.link.hashCode());
    }

    @Override
    public final boolean isActive() {
        return this.isActive;
    }

    @Override
    public final String toString() {
        // The text up to ", link=" is built in place; the link and the closing ")" are then passed
        // to FileNameUtils.finishString.
        return FileNameUtils.finishString(new StringBuilder("FeedbackSupportModuleModel(title=").append(this.title).append(", isActive=").append(this.isActive).append(", type=").append(this.type).append(", link="), this.link, ")");
    }
}
