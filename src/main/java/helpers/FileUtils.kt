package helpers

/** The format arguments of a string resource: here one value. */
object FileUtils {
    @JvmStatic
    fun argsOf(value: Any?): List<Any?> = listOf(value)
}
