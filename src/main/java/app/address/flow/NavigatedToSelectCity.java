/*
 * Stateless location selection action for moving to city selection, exposed as one shared
 * INSTANCE.
 */
package app.address.flow;

public final class NavigatedToSelectCity implements LocationSelectionAction
{
    public static final NavigatedToSelectCity INSTANCE = new NavigatedToSelectCity();
    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigatedToSelectCity)) {
            return false;
        }
        final NavigatedToSelectCity navigatedToSelectCity = (NavigatedToSelectCity)other;
        // With no fields, any two instances are equal, and the constant hashCode below matches
        // that.
        return true;
    }
    
    @Override
    public final int hashCode() {
        return -788910380;
    }
    
    @Override
    public final String toString() {
        return "NavigatedToSelectCity";
    }
}
