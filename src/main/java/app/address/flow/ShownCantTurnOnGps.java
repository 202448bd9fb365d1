/*
 * Stateless location selection action that marks the "can't turn on GPS" message as shown, exposed
 * as one shared INSTANCE.
 */
package app.address.flow;

public final class ShownCantTurnOnGps implements LocationSelectionAction
{
    public static final ShownCantTurnOnGps INSTANCE = new ShownCantTurnOnGps();
    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShownCantTurnOnGps)) {
            return false;
        }
        final ShownCantTurnOnGps shownCantTurnOnGps = (ShownCantTurnOnGps)other;
        // Any two instances are equal because there are no fields, and hashCode is a fixed value
        // to match.
        return true;
    }
    
    @Override
    public final int hashCode() {
        return 1828026266;
    }
    
    @Override
    public final String toString() {
        return "ShownCantTurnOnGps";
    }
}
