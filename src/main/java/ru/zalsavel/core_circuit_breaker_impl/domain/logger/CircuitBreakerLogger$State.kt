/*
 * Breaker states with text labels; the HALF_OPEN label is hyphenated.
 */
package ru.zalsavel.core_circuit_breaker_impl.domain.logger

enum class `CircuitBreakerLogger$State`(val value: String) {
    OPEN("open"),
    CLOSED("closed"),
    HALF_OPEN("half-open")
}
