/*
 * When the class loads, builds an array indexed by enum ordinal that maps OPEN to 1, CLOSED to 2
 * and HALF_OPEN to 3. Any other ordinal stays 0, so a switch that reads the array falls to its
 * default case for those.
 */
package circuitbreaker;

import ru.zalsavel.core_circuit_breaker_impl.domain.CircuitBreakerState$Id;

// Ordinal lookup table used by switches over CircuitBreakerState$Id.
public abstract class CircuitBreakerStateSwitchMap {
    public static final int[] $SwitchMap$ru$zalsavel$core_circuit_breaker_impl$domain$CircuitBreakerState$Id;

    static {
        // The array is sized from values(), so every ordinal the enum has at runtime is a valid
        // index.
        int[] mapping = new int[CircuitBreakerState$Id.values().length];
        // Each entry is guarded separately by NoSuchFieldError. If the enum at runtime lacks one
        // of these constants, the table is still built and that entry stays 0.
        try {
            mapping[CircuitBreakerState$Id.OPEN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CircuitBreakerState$Id.CLOSED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CircuitBreakerState$Id.HALF_OPEN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$zalsavel$core_circuit_breaker_impl$domain$CircuitBreakerState$Id = mapping;
    }
}
