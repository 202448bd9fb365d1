// Stand-in for the RuStore push client SDK (ru.rustore, not served by the registry): the tree names its parts by
// their obfuscated names (j10, n10, o10, bh, listeners, availability, channels); this writes what the app calls.
package listeners

/** A listener of a task's outcome, a value or an error. */
fun interface CompleteListener<T> {
    fun onComplete(outcome: Result<T>)
}
