/*
 * MoreEvent with no data, used as INSTANCE. Any NavigatedToTechnicalSupport is equal to another,
 * hashCode is one constant, and toString gives the class name.
 */
package app.loading2;

public final class NavigatedToTechnicalSupport implements MoreEvent {
    public static final NavigatedToTechnicalSupport INSTANCE = new NavigatedToTechnicalSupport();

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigatedToTechnicalSupport)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 352210088;
    }

    @Override
    public final String toString() {
        return "NavigatedToTechnicalSupport";
    }
}
