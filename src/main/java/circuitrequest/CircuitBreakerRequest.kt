package circuitrequest

import ranges.StatusRange

/**
 * A request that passes a circuit breaker: its [path], by which the breaker reports it, and [proceed], which
 * sends it on down the interceptor chain.
 */
class CircuitBreakerRequest(@JvmField val path: String, @JvmField val proceed: () -> Any?) {

    companion object {
        /** The failed statuses that count against a breaker: the server's own failures. */
        @JvmField
        val failureCodes = StatusRange(500, 599)
    }
}
