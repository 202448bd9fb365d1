package app.errors;

/**
 * Holds no data, so all instances are equal. Its toString reads ServerErrorOccurred, not the class
 * name.
 */
public final class ServerError implements ErrorEvent {
    public static final ServerError INSTANCE = new ServerError();

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ServerError)) return false;

        ServerError serverError = (ServerError) o;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1276756342;
    }

    @Override
    public final String toString() {
        return "ServerErrorOccurred";
    }
}
