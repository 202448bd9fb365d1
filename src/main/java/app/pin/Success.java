/*
 * Singleton SdkHelpers subtype whose instances all compare equal and print as their class name.
 */
package app.pin;

import app.helpers.SdkHelpers;

public final class Success extends SdkHelpers {
    public static final Success INSTANCE = new Success();

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Success)) return false;

        Success success = (Success) o;
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed hash stays consistent with equals, which accepts any instance.
        return 1642533753;
    }

    @Override
    public final String toString() {
        return "Success";
    }
}
