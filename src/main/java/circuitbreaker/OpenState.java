/*
 * Value object for the open circuit-breaker state, holding a long lastTime and an int
 * waitDuration. Equality, hashing and text form use both fields.
 */
package circuitbreaker;

import ru.zalsavel.core_circuit_breaker_impl.domain.CircuitBreakerState$Id;

public final class OpenState implements CircuitBreakerState2 {
    public final long lastTime;
    public final int waitDuration;
    
    public OpenState(final long lastTime, final int waitDuration) {
        this.lastTime = lastTime;
        this.waitDuration = waitDuration;
        final CircuitBreakerState$Id id = CircuitBreakerState$Id.OPEN;
    }
    
    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpenState)) {
            return false;
        }
        final OpenState openState = (OpenState)other;
        // Both fields must match. Two open states with the same waitDuration but different
        // lastTime values are different states.
        return this.lastTime == openState.lastTime && this.waitDuration == openState.waitDuration;
    }
    
    @Override
    public final int hashCode() {
        // Long.hashCode XORs the upper and lower 32 bits. For example, lastTime 1000 and
        // waitDuration 30 give 30 + 1000 * 31 = 31030.
        return Integer.hashCode(this.waitDuration) + Long.hashCode(this.lastTime) * 31;
    }
    
    @Override
    public final String toString() {
        return "Open(lastTime=" + this.lastTime + ", waitDuration=" + this.waitDuration + ")";
    }
}
