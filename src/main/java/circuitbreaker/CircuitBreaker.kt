package circuitbreaker

import android.os.SystemClock
import app.logging.AttemptToReset
import app.logging.RequestCompleted
import app.logging.StateChanged
import ru.zalsavel.core_circuit_breaker_impl.domain.`CircuitBreakerState$Id`
import ru.zalsavel.core_circuit_breaker_impl.domain.logger.CircuitBreakerLogger
import ru.zalsavel.core_circuit_breaker_impl.domain.logger.`CircuitBreakerLogger$Event$RequestCompleted$Response`
import ru.zalsavel.core_circuit_breaker_impl.domain.logger.`CircuitBreakerLogger$State`

/**
 * The circuit breaker of one host ([id]), as CircuitBreakerInterceptor drives it.
 * Closed: each outcome is kept for slidingWindowInterval seconds; once at least minimumNumberOfCalls are kept
 * and the failed share reaches failureRateThreshold percent, the breaker opens.
 * Open: the interceptor blocks the requests for waitDurationInOpenState seconds, then moves it to half-open.
 * Half-open: the first permittedNumberOfCallsInHalfOpenState outcomes decide: a failure rate at the
 * threshold opens it again, a lower one closes it.
 * [clock] gives the elapsed time in milliseconds.
 */
class CircuitBreaker @JvmOverloads constructor(
    @JvmField val id: String,
    @JvmField val config: BreakerConfig,
    @JvmField val logger: CircuitBreakerLogger,
    @JvmField val clock: () -> Long = { SystemClock.elapsedRealtime() },
) {
    @JvmField
    @Volatile
    var state: CircuitBreakerState2 = ClosedState(config.failureRateThreshold, config.minimumNumberOfCalls)

    private class Outcome(val time: Long, val failed: Boolean)

    private val outcomes = ArrayDeque<Outcome>()

    @Synchronized
    fun onSuccess(requestId: String) = record(requestId, failed = false)

    @Synchronized
    fun onFailure(requestId: String) = record(requestId, failed = true)

    /** An open breaker was asked for a request [elapsed] seconds after it opened, with [waitDuration] to wait. */
    fun recordElapsed(elapsed: Int, waitDuration: Int) {
        logger.log(AttemptToReset(id, `CircuitBreakerLogger$State`.OPEN, elapsed, waitDuration))
    }

    @Synchronized
    fun transitionTo(target: `CircuitBreakerState$Id`) {
        outcomes.clear()
        state = when (target) {
            `CircuitBreakerState$Id`.OPEN -> OpenState(clock(), config.waitDurationInOpenState)
            `CircuitBreakerState$Id`.CLOSED -> ClosedState(config.failureRateThreshold, config.minimumNumberOfCalls)
            `CircuitBreakerState$Id`.HALF_OPEN -> HalfOpenState(config.permittedNumberOfCallsInHalfOpenState)
        }
        val loggedState = when (target) {
            `CircuitBreakerState$Id`.OPEN -> `CircuitBreakerLogger$State`.OPEN
            `CircuitBreakerState$Id`.CLOSED -> `CircuitBreakerLogger$State`.CLOSED
            `CircuitBreakerState$Id`.HALF_OPEN -> `CircuitBreakerLogger$State`.HALF_OPEN
        }
        logger.log(StateChanged(id, loggedState))
    }

    fun failureRate(): FailureRateCalculationResult {
        val failed = outcomes.count { it.failed }
        val rate = if (outcomes.isEmpty()) 0 else failed * 100 / outcomes.size
        return FailureRateCalculationResult(rate, config.failureRateThreshold, rate >= config.failureRateThreshold)
    }

    private fun record(requestId: String, failed: Boolean) {
        val response = if (failed) {
            `CircuitBreakerLogger$Event$RequestCompleted$Response`.FAILED
        } else {
            `CircuitBreakerLogger$Event$RequestCompleted$Response`.SUCCEEDED
        }
        logger.log(RequestCompleted(id, requestId, response))
        val now = clock()
        when (val current = state) {
            is ClosedState -> {
                outcomes.addLast(Outcome(now, failed))
                val windowStart = now - config.slidingWindowInterval * 1000L
                while (outcomes.isNotEmpty() && outcomes.first().time < windowStart) outcomes.removeFirst()
                if (outcomes.size >= current.minimumNumberOfCalls && failureRate().isFailureRateThresholdExceeded) {
                    transitionTo(`CircuitBreakerState$Id`.OPEN)
                }
            }
            is HalfOpenState -> {
                outcomes.addLast(Outcome(now, failed))
                if (outcomes.size >= current.permittedNumberOfCalls) {
                    val reopen = failureRate().isFailureRateThresholdExceeded
                    transitionTo(if (reopen) `CircuitBreakerState$Id`.OPEN else `CircuitBreakerState$Id`.CLOSED)
                }
            }
            else -> Unit
        }
    }
}
