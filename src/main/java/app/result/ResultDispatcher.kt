package app.result

import android.os.Bundle
import android.os.Parcelable

/**
 * Runs the action registered for the result a fragment result bundle carries (a Parcelable under
 * [RESULT_KEY]); a bundle with no registered result (such as Bundle.EMPTY) runs nothing.
 */
class ResultDispatcher internal constructor(private val actions: Map<Any, () -> Unit>) {

    fun dispatch(bundle: Bundle) {
        @Suppress("DEPRECATION")
        val result: Parcelable = bundle.getParcelable(RESULT_KEY) ?: return
        actions[result]?.invoke()
    }

    companion object {
        const val RESULT_KEY = "result"
    }
}

/** Collects the results a screen reacts to. The argument is the compiled callers' mask of defaults; it changes nothing. */
class ResultDispatcherBuilder(@Suppress("UNUSED_PARAMETER") defaults: Int = 0) {
    private val actions = LinkedHashMap<Any, () -> Unit>()

    fun register(result: Any, action: () -> Unit) {
        actions[result] = action
    }

    fun build(): ResultDispatcher = ResultDispatcher(LinkedHashMap(actions))
}
