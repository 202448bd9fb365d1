package extensions

import android.view.View
import app.ui.DebouncedClickListener

/** Runs [action] on a tap, dropping further taps for half a second (app.ui.DebouncedClickListener). */
fun View.onThrottleClick(action: () -> Unit) {
    setOnClickListener(DebouncedClickListener(THROTTLE_MILLIS, this, action))
}

private const val THROTTLE_MILLIS = 500L
