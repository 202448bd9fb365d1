package app.errors

/**
 * Holds no data, so every instance equals every other and all share one fixed hash; INSTANCE is
 * all a caller needs.
 */
object CircuitBreakerError : ErrorEvent {
    override fun equals(other: Any?): Boolean = other is CircuitBreakerError

    override fun hashCode(): Int = 1166627505

    override fun toString(): String = "CircuitBreakerError"
}
