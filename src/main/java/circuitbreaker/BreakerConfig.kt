package circuitbreaker

/**
 * The settings of the circuit breakers (CircuitBreakerConfigResp from the server, kept in CircuitBreakerConfig):
 * a failure rate in percent, the seconds an open breaker waits, the seconds of the sliding window, the calls needed
 * before the rate counts, and the calls let through while half-open.
 */
data class BreakerConfig(
    @JvmField val enabled: Boolean = true,
    @JvmField val failureRateThreshold: Int = 50,
    @JvmField val waitDurationInOpenState: Int = 60,
    @JvmField val slidingWindowInterval: Int = 300,
    @JvmField val minimumNumberOfCalls: Int = 10,
    @JvmField val permittedNumberOfCallsInHalfOpenState: Int = 10,
)
