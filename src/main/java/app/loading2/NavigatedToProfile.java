/*
 * Stateless MoreEvent accessed through INSTANCE. Instances of NavigatedToProfile always equal each
 * other, the hash is a single constant, and toString returns the class name alone.
 */
package app.loading2;

public final class NavigatedToProfile implements MoreEvent {
    public static final NavigatedToProfile INSTANCE = new NavigatedToProfile();

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigatedToProfile)) {
            return false;
        }
        NavigatedToProfile navigatedToProfile = (NavigatedToProfile)other;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1376171507;
    }

    @Override
    public final String toString() {
        return "NavigatedToProfile";
    }
}
