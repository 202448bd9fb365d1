/*
 * MoreEvent with no state, used through INSTANCE. Any NavigatedToAppInfo equals another, hashCode
 * is a fixed constant so equal instances hash alike, and toString returns the bare class name.
 */
package app.loading2;

public final class NavigatedToAppInfo implements MoreEvent {
    public static final NavigatedToAppInfo INSTANCE = new NavigatedToAppInfo();

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigatedToAppInfo)) {
            return false;
        }
        NavigatedToAppInfo navigatedToAppInfo = (NavigatedToAppInfo)other;
        return true;
    }

    @Override
    public final int hashCode() {
        return 891324089;
    }
    @Override
    public final String toString() {
        return "NavigatedToAppInfo";
    }
}
