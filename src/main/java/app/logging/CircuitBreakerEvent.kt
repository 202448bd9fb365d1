package app.logging

/** What a circuit breaker reports to its CircuitBreakerLogger: StateChanged, RequestCompleted, AttemptToReset. */
interface CircuitBreakerEvent
