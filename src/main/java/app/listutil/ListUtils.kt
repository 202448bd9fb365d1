/*
 * Wraps one item in a read-only list for Java callers.
 */
package app.listutil

object ListUtils {
    @JvmStatic
    fun <T> listOfOne(item: T): List<T> = listOf(item)
}
