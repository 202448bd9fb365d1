package extensions

import android.view.View
import views.setOnClick

/** Runs [action] when the view is tapped (through the shared click guard). */
fun View.onClick(action: () -> Unit) = setOnClick(action)
