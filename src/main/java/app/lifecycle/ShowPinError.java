package app.lifecycle;

/**
 * Stateless effect, so use INSTANCE. All instances compare equal with a fixed hash.
 */
public final class ShowPinError implements PinInputEffect {
    public static final ShowPinError INSTANCE = new ShowPinError();

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowPinError)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return 1065657110;
    }

    public String toString() {
        return "ShowPinError";
    }
}
