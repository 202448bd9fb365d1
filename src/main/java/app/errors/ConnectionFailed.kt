package app.errors

/**
 * Holds no data, so every instance equals every other and all share one fixed hash; INSTANCE is
 * all a caller needs.
 */
object ConnectionFailed : ErrorEvent {
    override fun equals(other: Any?): Boolean = other is ConnectionFailed

    override fun hashCode(): Int = 1977221007

    override fun toString(): String = "ConnectionFailed"
}
