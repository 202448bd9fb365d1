package extensions

import android.view.View
import views.setOnClick as setGuardedClick

/** Runs [action] when the view is tapped (through the shared click guard). */
fun View.onClick(action: () -> Unit) = setGuardedClick(action)

/** Runs [action] when the view is tapped (through the shared click guard). */
fun View.setOnClick(action: () -> Unit) = setGuardedClick(action)

/** Runs [action] when the view is tapped (through the shared click guard against double taps). */
fun View.setOnSafeClickListener(action: () -> Unit) = setGuardedClick(action)
