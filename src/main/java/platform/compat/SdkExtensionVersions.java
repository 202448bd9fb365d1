package platform.compat;

import android.os.ext.SdkExtensions;

/**
 * The SDK extension versions of the platform (API 30 and later), as SdkVersions asks for them.
 */
public final class SdkExtensionVersions {
    public static final SdkExtensionVersions INSTANCE = new SdkExtensionVersions();

    private SdkExtensionVersions() {
    }

    /** The version of the given extension (an SDK level such as 30, or 1000000 for the ad services one). */
    public final int getExtensionVersion(int extension) {
        return SdkExtensions.getExtensionVersion(extension);
    }
}
