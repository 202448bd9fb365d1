/*
 * Stateless location selection action for moving to the location permission request, exposed as
 * one shared INSTANCE.
 */
package app.address.flow;

public final class NavigatedToLocationPermissionRequest implements LocationSelectionAction
{
    public static final NavigatedToLocationPermissionRequest INSTANCE = new NavigatedToLocationPermissionRequest();
    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigatedToLocationPermissionRequest)) {
            return false;
        }
        final NavigatedToLocationPermissionRequest navigatedToLocationPermissionRequest = (NavigatedToLocationPermissionRequest)other;
        // The class has no fields, so every instance equals every other one. The fixed hashCode
        // keeps hashing consistent with that.
        return true;
    }
    
    @Override
    public final int hashCode() {
        return -1679458146;
    }
    
    @Override
    public final String toString() {
        return "NavigatedToLocationPermissionRequest";
    }
}
