/*
 * Value object for the half-open circuit-breaker state, holding how many calls are permitted.
 * Equality and hash are based on that one int.
 */
package circuitbreaker;

import common.CollectionUtils;

import ru.zalsavel.core_circuit_breaker_impl.domain.CircuitBreakerState$Id;

public final class HalfOpenState implements CircuitBreakerState2 {
    public final int permittedNumberOfCalls;
    
    public HalfOpenState(final int permittedNumberOfCalls) {
        this.permittedNumberOfCalls = permittedNumberOfCalls;
        final CircuitBreakerState$Id id = CircuitBreakerState$Id.OPEN;
    }
    
    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HalfOpenState)) {
            return false;
        }
        // Two half-open states are equal exactly when they permit the same number of calls.
        return this.permittedNumberOfCalls == ((HalfOpenState)other).permittedNumberOfCalls;
    }
    
    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so 5 permitted calls hash to 5.
        return Integer.hashCode(this.permittedNumberOfCalls);
    }
    
    @Override
    public final String toString() {
        return CollectionUtils.appendAndBuild(new StringBuilder("HalfOpen(permittedNumberOfCalls="), this.permittedNumberOfCalls, ")");
    }
}
