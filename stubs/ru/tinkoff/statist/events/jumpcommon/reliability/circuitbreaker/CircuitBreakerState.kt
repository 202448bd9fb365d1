// Stand-in for a generated statist event enum of the ru.tinkoff analytics kit (not served by the registry):
// a circuit breaker's state, with the value sent in events.
package ru.tinkoff.statist.events.jumpcommon.reliability.circuitbreaker

enum class CircuitBreakerState(val value: String) {
    OPEN("open"),
    CLOSED("closed"),
    HALF_OPEN("half_open");

    override fun toString(): String = value
}
