package ru.zalsavel.core_circuit_breaker_impl.domain.logger

import app.logging.CircuitBreakerEvent

/** Receives every event of the circuit breakers (state changes, completed or blocked requests, attempts to reset). */
fun interface CircuitBreakerLogger {
    fun log(event: CircuitBreakerEvent)
}
