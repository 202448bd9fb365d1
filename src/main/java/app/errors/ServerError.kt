package app.errors

/**
 * Holds no data, so all instances are equal. Its toString reads ServerErrorOccurred, not the class
 * name.
 */
object ServerError : ErrorEvent {
    override fun equals(other: Any?): Boolean = other is ServerError

    override fun hashCode(): Int = 1276756342

    override fun toString(): String = "ServerErrorOccurred"
}
