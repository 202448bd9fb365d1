/*
 * PinCreateEvent with no state, kept as one shared instance.
 */
package pin;

public final class ShowPinError implements PinCreateEvent {
    public static final ShowPinError instance = new ShowPinError();

    @Override
    public final boolean equals(final Object object) {
        if (object == this) {
            return true;
        }
        // Any ShowPinError equals any other because the class has no fields, and the hash is a
        // fixed constant, so equal objects always hash alike.
        if (!(object instanceof ShowPinError)) {
            return false;
        }
        final ShowPinError showPinError = (ShowPinError)object;
        return true;
    }

    @Override
    public final int hashCode() {
        return -865942160;
    }

    @Override
    public final String toString() {
        return "ShowPinError";
    }
}
