/*
 * Answers whether the device runs API level 33, or an API 32 preview whose codename sorts at or
 * after Tiramisu. Class loading also runs the extension-version queries in the static block.
 */
package platform.compat;

import android.os.Build;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public abstract class SdkVersions {
    // Queries the SDK extension versions once on platforms that support them.
    static {
        int sdkInt = Build.VERSION.SDK_INT;
        SdkExtensionVersions extensionVersions = SdkExtensionVersions.INSTANCE;
        // Each query is guarded by level 30, the level at which SDK extension versions became
        // queryable.
        if (sdkInt >= 30) {
            extensionVersions.getExtensionVersion(30);
        }
        if (sdkInt >= 30) {
            extensionVersions.getExtensionVersion(31);
        }
        if (sdkInt >= 30) {
            extensionVersions.getExtensionVersion(33);
        }
        if (sdkInt >= 30) {
            extensionVersions.getExtensionVersion(1000000);
        }
    }

    public static final boolean isAtLeastTiramisu() {
        if (Build.VERSION.SDK_INT < 33) {
            // On API 32 a preview build has a CODENAME other than REL. Example: "Tiramisu"
            // upper-cases to TIRAMISU, compares equal and returns true, while a release build
            // returns false.
            if (Build.VERSION.SDK_INT >= 32) {
                String str = Build.VERSION.CODENAME;
                Intrinsics.checkNotNullExpressionValue(str, "CODENAME");
                if (!Intrinsics.areEqual("REL", str)) {
                    Locale locale = Locale.ROOT;
                    // Locale.ROOT keeps the upper-casing independent of the device locale.
                    String upperCase = str.toUpperCase(locale);
                    Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                    String upperCase2 = "Tiramisu".toUpperCase(locale);
                    Intrinsics.checkNotNullExpressionValue(upperCase2, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                    if (upperCase.compareTo(upperCase2) >= 0) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }
}
