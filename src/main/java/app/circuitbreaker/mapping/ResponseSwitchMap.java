/*
 * Builds, once at class load, a table from each Response constant's ordinal to a fixed case number
 * used to branch on that enum: SUCCEEDED gives 1, BLOCKED gives 2 and FAILED gives 3.
 */
package app.circuitbreaker.mapping;

import ru.zalsavel.core_circuit_breaker_impl.domain.logger.CircuitBreakerLogger$Event$RequestCompleted$Response;

public abstract class ResponseSwitchMap {
    /**
     * Indexed by ordinal; a slot that is never assigned below keeps the value 0.
     */
    public static final int[] $SwitchMap$ru$zalsavel$core_circuit_breaker_impl$domain$logger$CircuitBreakerLogger$Event$RequestCompleted$Response;

    static {
        int[] map = new int[CircuitBreakerLogger$Event$RequestCompleted$Response.values().length];
        // Each assignment has its own try, so a constant missing from the enum at run time raises
        // NoSuchFieldError, leaves its slot at 0 and does not stop the remaining entries.
        try {
            map[CircuitBreakerLogger$Event$RequestCompleted$Response.SUCCEEDED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[CircuitBreakerLogger$Event$RequestCompleted$Response.BLOCKED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[CircuitBreakerLogger$Event$RequestCompleted$Response.FAILED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$zalsavel$core_circuit_breaker_impl$domain$logger$CircuitBreakerLogger$Event$RequestCompleted$Response = map;
    }
}
