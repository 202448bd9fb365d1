/*
 * Value object recording that a circuit breaker, identified by its id, entered a new state;
 * equality and hashing both use the id and the state.
 */
package app.logging;

import c7.f6_2;

import ru.zalsavel.core_circuit_breaker_impl.domain.logger.CircuitBreakerLogger$State;

public final class StateChanged implements CircuitBreakerEvent {
    public final String circuitBreakerId;
    public final CircuitBreakerLogger$State state;

    public StateChanged(String circuitBreakerId, CircuitBreakerLogger$State state) {
        f6_2.n("circuitBreakerId", circuitBreakerId);
        f6_2.n("state", state);
        this.circuitBreakerId = circuitBreakerId;
        this.state = state;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;

        if (!(obj instanceof StateChanged)) return false;

        StateChanged stateChanged = (StateChanged) obj;
        String str = this.circuitBreakerId;
        String str2 = stateChanged.circuitBreakerId;
        if (!f6_2.c(str, str2)) return false;
        // State is compared by reference rather than with equals.
        if (state != stateChanged.state) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        int result = circuitBreakerId.hashCode();
        // The hash is 31 times the id's hash plus the state's hash, so hashes of 1 and 2 give 33.
        result = state.hashCode() + result * 31;
        return result;
    }

    @Override
    public final String toString() {
        return "StateChanged(circuitBreakerId=" + circuitBreakerId + ", state=" + state + ")";
    }
}
