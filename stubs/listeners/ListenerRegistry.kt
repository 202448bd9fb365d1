// Stand-in for the RuStore push client SDK (ru.rustore, not served by the registry): the tree names its parts by
// their obfuscated names (j10, n10, o10, bh, listeners, availability, channels); this writes what the app calls.
package listeners

import java.util.concurrent.Executor

/** A listener of a task: it is handed the task's outcome. */
fun interface ListenerTarget {
    fun deliver(value: Any?)
}

/** A listener added to a task, with the executor it runs on (null: the caller's thread); a null target is dropped. */
class ListenerEvent(@JvmField val handler: Executor?, @JvmField val target: ListenerTarget?)

/** One delivery of [payload] to [target]; [kind] is the compiled lambda's id, kept as given. */
class ListenerCallback(private val target: ListenerTarget, private val payload: Any?, @JvmField val kind: Int) : Runnable {
    override fun run() = target.deliver(payload)
}

/** Runs each delivery on its listener's executor, or at once when the listener has none. */
class ListenerRegistry {
    companion object {
        @JvmStatic
        fun register(handler: Executor?, callback: ListenerCallback) {
            if (handler == null) callback.run() else handler.execute(callback)
        }
    }
}
