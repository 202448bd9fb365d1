/*
 * MoreEvent without fields, shared as INSTANCE. equals is true for any NavigatedToRequisites,
 * hashCode is fixed so equal values hash the same, and toString is the bare name.
 */
package app.loading2;

public final class NavigatedToRequisites implements MoreEvent {
    public static final NavigatedToRequisites INSTANCE = new NavigatedToRequisites();

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigatedToRequisites)) {
            return false;
        }
        NavigatedToRequisites navigatedToRequisites = (NavigatedToRequisites)other;
        return true;
    }

    @Override
    public final int hashCode() {
        return -978392816;
    }

    @Override
    public final String toString() {
        return "NavigatedToRequisites";
    }
}
