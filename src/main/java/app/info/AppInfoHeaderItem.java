/*
 * Diff-list item for an app info header that carries a fixed app name and version, with value
 * equality over those two strings.
 */
package app.info;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.c_2;

import app.ui.diff.DiffItem;

import files.FileNameUtils;

public final class AppInfoHeaderItem implements DiffItem {
    public final String appName;
    public final String appVersion;

    /**
     * The only constructor sets both final fields to constants, so every instance equals every
     * other and all share one hash code.
     */
    public AppInfoHeaderItem() {
        this.appName = "Sample App";
        this.appVersion = "1.63.4";
    }

    @Override // app.ui.diff.DiffItem
    public boolean isContentSame(DiffItem diffItem) {
        return c_2.c(this, diffItem);
    }

    @Override // app.ui.diff.DiffItem
    public boolean isItemSame(DiffItem diffItem) {
        return c_2.d(this, diffItem);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppInfoHeaderItem)) {
            return false;
        }
        AppInfoHeaderItem appInfoHeaderItem = (AppInfoHeaderItem) obj;
        return Intrinsics.areEqual(this.appName, appInfoHeaderItem.appName) && Intrinsics.areEqual(this.appVersion, appInfoHeaderItem.appVersion);
    }

    @Override
    public int hashCode() {
        // Mixes both fields as 31 * appName.hashCode() + appVersion.hashCode(), matching the
        // fields equals compares.
        return this.appVersion.hashCode() + (this.appName.hashCode() * 31);
    }

    @Override
    public String toString() {
        // The builder holds the text up to "appVersion=", and the version and closing parenthesis
        // are passed in to complete it.
        return FileNameUtils.appendAndBuild(new StringBuilder("AppInfoHeaderItem(appName=").append(this.appName).append(", appVersion="), this.appVersion, ")");
    }
}
