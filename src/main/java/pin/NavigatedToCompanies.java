/*
 * PinCreateEvent with no state, kept as one shared instance.
 */
package pin;

public final class NavigatedToCompanies implements PinCreateEvent {
    public static final NavigatedToCompanies instance = new NavigatedToCompanies();

    @Override
    public final boolean equals(final Object object) {
        if (object == this) {
            return true;
        }
        // Any NavigatedToCompanies equals any other because the class has no fields, and the fixed
        // constant hash keeps equal objects hashing alike.
        if (!(object instanceof NavigatedToCompanies)) {
            return false;
        }
        final NavigatedToCompanies navigatedToCompanies = (NavigatedToCompanies)object;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1907441773;
    }

    @Override
    public final String toString() {
        return "NavigatedToCompanies";
    }
}
