/*
 * Menu module entry for the legal form, pairing a title and an active flag with a
 * ModuleLegalFormModel; the type is always LegalForm.INSTANCE and isError is always false. equals
 * checks the five fields in declaration order, and hashCode mixes the same five.
 */
package modules;

import textutil.FileNameUtils;

import app.profile.menu.LegalForm;
import app.profile.menu.ModuleType;

import checks.ObjectChecks;

import hashing.CollectionUtils;

public final class LegalFormModuleModel implements ModuleModel {
    public final String title;
    public final boolean isActive;
    public final ModuleType type;
    public final ModuleLegalFormModel legalForm;
    public final boolean isError;

    public LegalFormModuleModel(String title, boolean isActive, ModuleLegalFormModel legalForm) {
        this.title = title;
        this.isActive = isActive;
        this.type = LegalForm.INSTANCE;
        this.legalForm = legalForm;
        // isError has no constructor parameter, so every instance is created with it false and it
        // stays false. It still takes part in equals, hashCode and toString.
        this.isError = false;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LegalFormModuleModel)) {
            return false;
        } else {
            LegalFormModuleModel that = (LegalFormModuleModel) other;
            if (!ObjectChecks.areEqual(this.title, that.title)) {
                return false;
            } else if (this.isActive != that.isActive) {
                return false;
            } else if (!ObjectChecks.areEqual(this.type, that.type)) {
                return false;
            } else if (!ObjectChecks.areEqual(this.legalForm, that.legalForm)) {
                return false;
            } else {
                return this.isError == that.isError;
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
        // Title and legalForm must be non-null, because both are hashed directly. The partial
        // result is the type hash plus the flag-folded title hash, times 31, plus the legalForm
        // hash.
        int result = ((this.type.hashCode() + CollectionUtils.hashBoolean(this.isActive, this.title.hashCode() * 31, 31)) * 31) + this.legalForm.hashCode();
        // Boolean.hashCode(false) is 1237, so with isError always false this step multiplies by 31
        // and adds 1237.
        return result * 31 + Boolean.hashCode(this.isError);
    }

    @Override
    public final boolean isActive() {
        return this.isActive;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LegalFormModuleModel(title=");
        sb.append(this.title);
        sb.append(", isActive=");
        sb.append(this.isActive);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", legalForm=");
        sb.append(this.legalForm);
        sb.append(", isError=");
        // FileNameUtils.finishBoolean receives the builder, the isError flag and the closing ")".
        return FileNameUtils.finishBoolean(sb, this.isError, ")");
    }
}
