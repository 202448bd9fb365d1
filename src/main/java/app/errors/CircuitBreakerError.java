package app.errors;

/**
 * Holds no data, so every instance equals every other and all share one fixed hash; INSTANCE is
 * all a caller needs.
 */
public final class CircuitBreakerError implements ErrorEvent {
    public static final CircuitBreakerError INSTANCE = new CircuitBreakerError();

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CircuitBreakerError)) return false;

        CircuitBreakerError circuitBreakerError = (CircuitBreakerError) o;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1166627505;
    }

    @Override
    public final String toString() {
        return "CircuitBreakerError";
    }
}
