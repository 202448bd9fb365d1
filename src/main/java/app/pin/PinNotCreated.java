/*
 * Singleton SdkHelpers subtype whose instances all compare equal and print as their class name.
 */
package app.pin;

import app.helpers.SdkHelpers;

public final class PinNotCreated extends SdkHelpers {
    public static final PinNotCreated INSTANCE = new PinNotCreated();

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PinNotCreated)) return false;

        PinNotCreated pinNotCreated = (PinNotCreated) o;
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed hash stays consistent with equals, which treats any two instances as equal.
        return 1937203968;
    }

    @Override
    public final String toString() {
        return "PinNotCreated";
    }
}
