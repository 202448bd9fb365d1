package callbacks

import android.os.Handler

/**
 * Kind 6: on every call, (re)schedules the action after the delay, so only the last of a burst of
 * calls runs.
 */
class DelayedRunnable(
    private val handler: Handler,
    private val action: Runnable,
    private val delayMillis: Long,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        check(kind == 6) { "Unknown lambda kind $kind" }
        handler.removeCallbacks(action)
        handler.postDelayed(action, delayMillis)
    }
}
