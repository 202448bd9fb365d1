package errors

import java.io.IOException

/** Thrown by the circuit breaker for a request that it blocks because the breaker of the host is open. */
class CircuitOpenException : IOException("Circuit breaker is open")
