/*
 * Marker interface with no members, implemented by ClosedState, OpenState and HalfOpenState.
 */
package circuitbreaker;

public interface CircuitBreakerState2 {
}
