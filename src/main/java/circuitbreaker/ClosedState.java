/*
 * Value object for the closed circuit-breaker state, holding a failure-rate threshold and a
 * minimum number of calls. Equality, hashing and text form are all based on those two ints.
 */
package circuitbreaker;

import ru.zalsavel.core_circuit_breaker_impl.domain.CircuitBreakerState$Id;

public final class ClosedState implements CircuitBreakerState2 {
    public final int failureRateThreshold;
    public final int minimumNumberOfCalls;
    
    public ClosedState(final int failureRateThreshold, final int minimumNumberOfCalls) {
        this.failureRateThreshold = failureRateThreshold;
        this.minimumNumberOfCalls = minimumNumberOfCalls;
        final CircuitBreakerState$Id id = CircuitBreakerState$Id.OPEN;
    }
    
    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClosedState)) {
            return false;
        }
        final ClosedState closedState = (ClosedState)other;
        // Two states are equal only when both ints match. For example, threshold 50 with minimum
        // 10 is not equal to threshold 50 with minimum 20.
        return this.failureRateThreshold == closedState.failureRateThreshold && this.minimumNumberOfCalls == closedState.minimumNumberOfCalls;
    }
    
    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself. For example, threshold 50 and minimum 10 hash
        // to 10 + 50 * 31 = 1560.
        return Integer.hashCode(this.minimumNumberOfCalls) + Integer.hashCode(this.failureRateThreshold) * 31;
    }
    
    @Override
    public final String toString() {
        return "Closed(failureRateThreshold=" + this.failureRateThreshold + ", minimumNumberOfCalls=" + this.minimumNumberOfCalls + ")";
    }
}
