package app.errors;

/**
 * Holds no data, so every instance equals every other and all share one fixed hash; INSTANCE is
 * all a caller needs.
 */
public final class ConnectionFailed implements ErrorEvent {
    public static final ConnectionFailed INSTANCE = new ConnectionFailed();

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ConnectionFailed)) return false;

        ConnectionFailed connectionFailed = (ConnectionFailed) o;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1977221007;
    }

    @Override
    public final String toString() {
        return "ConnectionFailed";
    }
}
