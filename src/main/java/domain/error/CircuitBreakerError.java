/*
 * A single request-failure value with no data; every instance equals every other, shares a fixed
 * hash code and prints CircuitBreaker.
 */
package domain.error;

public final class CircuitBreakerError extends domain.result.RequestError {
    /**
     * Shared instance, though equals compares by type, so any other instance would still equal it.
     */
    public static final CircuitBreakerError INSTANCE = new CircuitBreakerError();

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof CircuitBreakerError);
    }

    public final int hashCode() {
        return 1691991280;
    }

    public final String toString() {
        return "CircuitBreaker";
    }
}
