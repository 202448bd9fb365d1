package app.errors

/**
 * Holds no data, so all instances are equal. Its toString reads UnknownErrorOccurred, not the
 * class name.
 */
object UnknownError : ErrorEvent {
    override fun equals(other: Any?): Boolean = other is UnknownError

    override fun hashCode(): Int = 395639799

    override fun toString(): String = "UnknownErrorOccurred"
}
