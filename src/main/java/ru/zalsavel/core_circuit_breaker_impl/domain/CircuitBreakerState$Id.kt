/*
 * Three states a circuit breaker can be in, as plain constants.
 */
package ru.zalsavel.core_circuit_breaker_impl.domain

enum class `CircuitBreakerState$Id` {
    OPEN, CLOSED, HALF_OPEN
}
