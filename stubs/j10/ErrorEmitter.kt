// Stand-in for the RuStore push client SDK (ru.rustore, not served by the registry): the tree names its parts by
// their obfuscated names (j10, n10, o10, bh, listeners, availability, channels); this writes what the app calls.
package j10

/** Hands the outcome of some work to its [task]. */
open class ErrorEmitter(val task: l_2<Any?>) {
    fun success(value: Any?) = task.complete(value)

    fun error(throwable: Throwable) = task.fail(throwable)

    /** The Kotlin callers' name of [success]. */
    fun onResult(value: Any?) = success(value)

    /** The Kotlin callers' name of [error]. */
    fun onError(throwable: Throwable) = error(throwable)
}
