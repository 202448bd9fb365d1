/*
 * Three request outcomes, each paired with a lowercase text value.
 */
package ru.zalsavel.core_circuit_breaker_impl.domain.logger

enum class `CircuitBreakerLogger$Event$RequestCompleted$Response`(val value: String) {
    SUCCEEDED("succeeded"),
    BLOCKED("blocked"),
    FAILED("failed")
}
