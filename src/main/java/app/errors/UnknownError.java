package app.errors;

/**
 * Holds no data, so all instances are equal. Its toString reads UnknownErrorOccurred, not the
 * class name.
 */
public final class UnknownError implements ErrorEvent {
    public static final UnknownError INSTANCE = new UnknownError();

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UnknownError)) return false;

        UnknownError unknownError = (UnknownError) o;
        return true;
    }

    @Override
    public final int hashCode() {
        return 395639799;
    }

    @Override
    public final String toString() {
        return "UnknownErrorOccurred";
    }
}
