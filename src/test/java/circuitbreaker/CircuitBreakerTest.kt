/*
 * Drives CircuitBreaker with a test clock (now) and a list that records its events, so the tests
 * can move time and check the state without waiting. The config opens the breaker at 50% failures
 * once at least 4 calls fall in the sliding window. In the half-open state it allows 2 calls.
 */
package circuitbreaker

import app.logging.CircuitBreakerEvent
import app.logging.StateChanged
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.zalsavel.core_circuit_breaker_impl.domain.`CircuitBreakerState$Id`
import ru.zalsavel.core_circuit_breaker_impl.domain.logger.`CircuitBreakerLogger$State`

class CircuitBreakerTest {

    private var now = 0L
    private val events = mutableListOf<CircuitBreakerEvent>()
    private val config = BreakerConfig(
        failureRateThreshold = 50,
        waitDurationInOpenState = 30,
        slidingWindowInterval = 60,
        minimumNumberOfCalls = 4,
        permittedNumberOfCallsInHalfOpenState = 2,
    )
    private val breaker = CircuitBreaker("wallet-api.example", config, { events += it }, { now })

    @Test
    fun opensOnceEnoughCallsFailAtTheThreshold() {
        breaker.onSuccess("/wallet")
        breaker.onFailure("/wallet")
        breaker.onFailure("/wallet")
        // Two failures in three calls is over 50%, but three calls are still under the minimum of
        // four.
        assertTrue(breaker.state is ClosedState)

        now = 5_000
        breaker.onSuccess("/wallet")

        // The fourth call makes 2 failures in 4, exactly 50%, which is enough to open. OpenState
        // keeps the opening time of 5_000 and the wait of 30.
        assertEquals(OpenState(5_000, 30), breaker.state)
        assertEquals(StateChanged("wallet-api.example", `CircuitBreakerLogger$State`.OPEN), events.last())
    }

    @Test
    fun failuresOutsideTheSlidingWindowNoLongerCount() {
        breaker.onFailure("/wallet")
        breaker.onFailure("/wallet")
        now = 61_000
        breaker.onSuccess("/wallet")
        breaker.onSuccess("/wallet")
        // At 61_000 the failures at 0 fall outside the window, leaving one failure in four calls,
        // which is 25%.
        breaker.onFailure("/wallet")
        breaker.onSuccess("/wallet")

        assertTrue(breaker.state is ClosedState)
    }

    @Test
    fun halfOpenClosesOnSuccessesAndReopensOnFailures() {
        breaker.transitionTo(`CircuitBreakerState$Id`.HALF_OPEN)
        breaker.onSuccess("/wallet")
        breaker.onSuccess("/wallet")
        assertTrue(breaker.state is ClosedState)

        breaker.transitionTo(`CircuitBreakerState$Id`.HALF_OPEN)
        breaker.onSuccess("/wallet")
        // One failure among the two half-open calls reopens the breaker.
        breaker.onFailure("/wallet")
        assertTrue(breaker.state is OpenState)
    }
}
