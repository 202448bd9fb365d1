package logging

/** The app's log, handed on to Timber (a tag applies to the next message, as in Timber). */
object Logger {
    @JvmField
    val tree = LogTree()

    @JvmField
    val instance = tree

    @JvmStatic
    fun tag(tag: String): LogTree = tree.tag(tag)

    @JvmStatic
    fun debug(message: String) = tree.debug(message)
}
