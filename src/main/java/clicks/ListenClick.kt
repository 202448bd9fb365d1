package clicks

import android.view.View

/** Runs [action] when the view is tapped. */
fun View.listenClick(action: () -> Any?) {
    setOnClickListener { action() }
}
