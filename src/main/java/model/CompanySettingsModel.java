/*
 * Immutable value that groups a raw menu list with a CompanyConfigModel, so its equality and hash
 * reach down into the config's currency and agreements. equals applies Intrinsics.areEqual to each
 * field.
 */
package model;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CompanySettingsModel {
    public final List menu;
    public final CompanyConfigModel config;

    public CompanySettingsModel(List menu, CompanyConfigModel config) {
        this.menu = menu;
        this.config = config;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompanySettingsModel)) {
            return false;
        }
        CompanySettingsModel other = (CompanySettingsModel) obj;
        if (!Intrinsics.areEqual(this.menu, other.menu)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.config, other.config)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is the menu hash * 31 + the config hash. Both fields must be non-null for it,
        // even though equals accepts nulls.
        int result = this.menu.hashCode();
        return (result * 31) + this.config.hashCode();
    }

    @Override
    public String toString() {
        return "CompanySettingsModel(menu=" + this.menu + ", config=" + this.config + ")";
    }
}
