@file:JvmName("CoroutineUtils")

package app.viewutil

import android.view.View
import views.setOnClick as setDebouncedClick

/** Runs [action] on a tap of [view], dropping repeated taps (views.setOnClick), as the balance card's delegate calls it. */
fun setOnClick(view: View, action: () -> Unit) = view.setDebouncedClick(action)
