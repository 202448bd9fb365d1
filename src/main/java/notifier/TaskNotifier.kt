package notifier

import java.util.concurrent.ConcurrentHashMap

/** Keeps which tasks, by key, are complete. */
class TaskNotifier {
    private val states = ConcurrentHashMap<String, Boolean>()

    fun markComplete(key: String, complete: Boolean) {
        states[key] = complete
    }

    fun isComplete(key: String): Boolean = states[key] == true
}
