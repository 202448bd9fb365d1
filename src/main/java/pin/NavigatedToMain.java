/*
 * PinCreateEvent with no state, kept as one shared instance.
 */
package pin;

public final class NavigatedToMain implements PinCreateEvent {
    public static final NavigatedToMain instance = new NavigatedToMain();

    @Override
    public final boolean equals(final Object object) {
        if (object == this) {
            return true;
        }
        // Any NavigatedToMain equals any other because the class has no fields, and the hash is a
        // fixed constant, so equal objects always hash alike.
        if (!(object instanceof NavigatedToMain)) {
            return false;
        }
        final NavigatedToMain navigatedToMain = (NavigatedToMain)object;
        return true;
    }

    @Override
    public final int hashCode() {
        return -506768409;
    }

    @Override
    public final String toString() {
        return "NavigatedToMain";
    }
}
