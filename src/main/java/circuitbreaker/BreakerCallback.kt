package circuitbreaker

import circuitrequest.CircuitBreakerRequest

/** Reports one request's outcome to its breaker: [kind] 0 a success, 1 a counted failure. */
class BreakerCallback(
    private val breaker: CircuitBreaker,
    private val request: CircuitBreakerRequest,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (kind == 0) breaker.onSuccess(request.path) else breaker.onFailure(request.path)
    }
}
