/*
 * Navigation event with no data, used through INSTANCE. equals holds for any
 * NavigatedToAccountDeleted, hashCode is a fixed constant, and toString gives the bare name.
 */
package app.auth.flow2;

public final class NavigatedToAccountDeleted implements AuthNavEvent {
    public static final NavigatedToAccountDeleted INSTANCE = new NavigatedToAccountDeleted();

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigatedToAccountDeleted)) {
            return false;
        }
        NavigatedToAccountDeleted navigatedToAccountDeleted = (NavigatedToAccountDeleted) other;
        return true;
    }

    public int hashCode() {
        return -1649349530;
    }

    public String toString() {
        return "NavigatedToAccountDeleted";
    }
}
