/*
 * PinCreateEvent with no state, kept as one shared instance.
 */
package pin;

public final class NavigatedToAuth implements PinCreateEvent {
    public static final NavigatedToAuth instance = new NavigatedToAuth();

    @Override
    public final boolean equals(final Object object) {
        if (object == this) {
            return true;
        }
        // Any NavigatedToAuth equals any other because the class has no fields, and the hash is a
        // fixed constant, so equal objects always hash alike.
        if (!(object instanceof NavigatedToAuth)) {
            return false;
        }
        final NavigatedToAuth navigatedToAuth = (NavigatedToAuth)object;
        return true;
    }

    @Override
    public final int hashCode() {
        return -507106346;
    }

    @Override
    public final String toString() {
        return "NavigatedToAuth";
    }
}
