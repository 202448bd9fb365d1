/*
 * Field-less MoreEvent offered as INSTANCE. Every NavigatedToTalbeNex equals every other, all
 * share one constant hash code, and toString returns the type name only.
 */
package app.loading2;

public final class NavigatedToTalbeNex implements MoreEvent {
    public static final NavigatedToTalbeNex INSTANCE = new NavigatedToTalbeNex();

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigatedToTalbeNex)) {
            return false;
        }
        NavigatedToTalbeNex navigatedToTalbeNex = (NavigatedToTalbeNex)other;
        return true;
    }

    @Override
    public final int hashCode() {
        return -2104300338;
    }
    
    @Override
    public final String toString() {
        return "NavigatedToTalbeNex";
    }
}
