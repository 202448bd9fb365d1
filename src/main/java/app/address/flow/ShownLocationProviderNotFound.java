/*
 * Stateless location selection action that marks the "location provider not found" message as
 * shown, exposed as one shared INSTANCE.
 */
package app.address.flow;

public final class ShownLocationProviderNotFound implements LocationSelectionAction
{
    public static final ShownLocationProviderNotFound INSTANCE = new ShownLocationProviderNotFound();
    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShownLocationProviderNotFound)) {
            return false;
        }
        final ShownLocationProviderNotFound shownLocationProviderNotFound = (ShownLocationProviderNotFound)other;
        // With no fields to compare, any instance of this class equals any other, and the constant
        // hashCode below agrees with that.
        return true;
    }
    
    @Override
    public final int hashCode() {
        return -1847777467;
    }
    
    @Override
    public final String toString() {
        return "ShownLocationProviderNotFound";
    }
}
