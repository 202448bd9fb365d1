package circuitbreaker

import app.circuitbreaker2.CircuitBreakerConfig
import composition.ComposedMapper
import push.tokens.PushTokenApi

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
) {
    companion object {
        /**
         * The settings of the interceptor's breaker repository (SwitchingProvider binding 16): its
         * callback slot holds ComposedMapper(AgreementRepository(PushTokenApi(api, storage, mapper))),
         * and the storage's preferences give the current values.
         */
        @JvmStatic
        fun from(source: Any?): BreakerConfig {
            val runner = (source as ComposedMapper).first as AgreementRepository
            return of((runner.api as PushTokenApi).credentials as CircuitBreakerConfig)
        }

        /** The values stored in [storage] (each with its preference default). */
        @JvmStatic
        fun of(storage: CircuitBreakerConfig): BreakerConfig {
            val props = CircuitBreakerConfig.properties
            fun int(delegate: prefs.PrefDelegate, index: Int) = delegate.getValue(storage, props[index]) as Int
            return BreakerConfig(
                enabled = storage.circuitBreakerEnabled.getValue(storage, props[0]) as Boolean,
                failureRateThreshold = int(storage.failureRateThreshold, 1),
                waitDurationInOpenState = int(storage.waitDurationInOpenState, 2),
                slidingWindowInterval = int(storage.slidingWindowInterval, 3),
                minimumNumberOfCalls = int(storage.minimumNumberOfCalls, 4),
                permittedNumberOfCallsInHalfOpenState = int(storage.permittedNumberOfCallsInHalfOpenState, 5),
            )
        }
    }
}
