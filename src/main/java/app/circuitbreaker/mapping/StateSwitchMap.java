/*
 * Maps each State constant's ordinal to a case number, filled once at class load: OPEN gives 1,
 * CLOSED gives 2 and HALF_OPEN gives 3.
 */
package app.circuitbreaker.mapping;

import ru.zalsavel.core_circuit_breaker_impl.domain.logger.CircuitBreakerLogger$State;

public abstract class StateSwitchMap {
    public static final int[] $SwitchMap$ru$zalsavel$core_circuit_breaker_impl$domain$logger$CircuitBreakerLogger$State;

    static {
        // Sized from values().length so every ordinal has a slot; an unlisted constant stays 0,
        // and one missing at run time is skipped through the caught NoSuchFieldError.
        int[] map = new int[CircuitBreakerLogger$State.values().length];
        try {
            map[CircuitBreakerLogger$State.OPEN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[CircuitBreakerLogger$State.CLOSED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[CircuitBreakerLogger$State.HALF_OPEN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$zalsavel$core_circuit_breaker_impl$domain$logger$CircuitBreakerLogger$State = map;
    }
}
