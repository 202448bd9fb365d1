/*
 * Value object describing a circuit breaker's attempt to reset: its id, its state and two integer
 * readings. Equality requires all four fields to match, and the hash folds in the same four fields
 * in the same order.
 */
package app.logging;

import c7.f6_2;

import common.CollectionUtils;

import ru.zalsavel.core_circuit_breaker_impl.domain.logger.CircuitBreakerLogger$State;

public final class AttemptToReset implements CircuitBreakerEvent {
    public final String circuitBreakerId;
    public final CircuitBreakerLogger$State state;
    public final int currentValue;
    public final int referenceValue;

    /**
     * Id and state are passed to f6_2.n first; the two counts are stored unchecked and may be any
     * int.
     */
    public AttemptToReset(String circuitBreakerId, CircuitBreakerLogger$State state, int currentValue, int referenceValue) {
        f6_2.n("circuitBreakerId", circuitBreakerId);
        f6_2.n("state", state);
        this.circuitBreakerId = circuitBreakerId;
        this.state = state;
        this.currentValue = currentValue;
        this.referenceValue = referenceValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof AttemptToReset)) return false;

        AttemptToReset attemptToReset = (AttemptToReset) obj;
        String str = this.circuitBreakerId;
        String str2 = attemptToReset.circuitBreakerId;
        if (!f6_2.c(str, str2)) return false;
        // State is compared by reference, not with equals.
        if (state != attemptToReset.state) return false;
        if (currentValue != attemptToReset.currentValue) return false;
        if (referenceValue != attemptToReset.referenceValue) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = circuitBreakerId.hashCode();
        result = state.hashCode() + result * 31;
        // The running hash is multiplied by 31 before CollectionUtils.combineHash folds in
        // currentValue.
        result = CollectionUtils.combineHash(currentValue, result * 31, 31);
        // Integer.hashCode returns the int itself, so a referenceValue of 3 adds exactly 3 to the
        // result.
        result = Integer.hashCode(referenceValue) + result;
        return result;
    }

    @Override
    public final String toString() {
        return "AttemptToReset(circuitBreakerId=" + circuitBreakerId + ", state=" + state + ", currentValue=" + currentValue + ", referenceValue=" + referenceValue + ")";
    }
}
