/*
 * Field-free MoreEvent reached through INSTANCE. Every NavigatedToBelvaVia is equal to every
 * other, they share one constant hash, and toString prints just the type name.
 */
package app.loading2;

public final class NavigatedToBelvaVia implements MoreEvent {
    public static final NavigatedToBelvaVia INSTANCE = new NavigatedToBelvaVia();

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigatedToBelvaVia)) {
            return false;
        }
        NavigatedToBelvaVia navigatedToBelvaVia = (NavigatedToBelvaVia)other;
        return true;
    }

    @Override
    public final int hashCode() {
        return -573244308;
    }

    @Override
    public final String toString() {
        return "NavigatedToBelvaVia";
    }
}
