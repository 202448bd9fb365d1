/*
 * Singleton SdkHelpers subtype whose instances all compare equal and print as their class name.
 */
package app.pin;

import app.helpers.SdkHelpers;

public final class Unauthorized extends SdkHelpers {
    public static final Unauthorized INSTANCE = new Unauthorized();

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Unauthorized)) return false;

        Unauthorized unauthorized = (Unauthorized) o;
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed hash stays consistent with equals, which treats any two instances as equal.
        return 1113079614;
    }

    @Override
    public final String toString() {
        return "Unauthorized";
    }
}
