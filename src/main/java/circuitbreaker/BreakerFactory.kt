package circuitbreaker

import java.util.function.Function

/** Builds the breaker of a host the first time a request goes to it (ConcurrentHashMap.computeIfAbsent). */
class BreakerFactory(private val create: (String) -> Any?) : Function<String, CircuitBreaker> {
    override fun apply(host: String): CircuitBreaker = create(host) as CircuitBreaker
}
