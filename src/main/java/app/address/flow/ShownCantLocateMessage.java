/*
 * Stateless location selection action that marks the "can't locate" message as shown, exposed as
 * one shared INSTANCE.
 */
package app.address.flow;

public final class ShownCantLocateMessage implements LocationSelectionAction
{
    public static final ShownCantLocateMessage INSTANCE = new ShownCantLocateMessage();
    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShownCantLocateMessage)) {
            return false;
        }
        final ShownCantLocateMessage shownCantLocateMessage = (ShownCantLocateMessage)other;
        // The class has no state, so all instances are equal, and the constant hashCode keeps
        // hashing consistent with that.
        return true;
    }
    
    @Override
    public final int hashCode() {
        return -1371006431;
    }
    
    @Override
    public final String toString() {
        return "ShownCantLocateMessage";
    }
}
