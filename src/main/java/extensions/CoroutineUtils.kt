@file:JvmName("CoroutineUtils")

package extensions

import android.view.View
import views.setOnClick as setDebouncedClick
import views.setVisible as setShown

/*
 * The view helpers that the compiled Java callers (row delegates, loaders, the card forms' web clients)
 * reach under the name CoroutineUtils in this package: showing and hiding, and taps that run once.
 */

/** Shows [view], or hides it with GONE. */
fun setVisible(view: View, visible: Boolean) = view.setShown(visible)

/** Runs [action] on a tap of [view], dropping repeated taps (views.setOnClick). */
fun setClickListener(view: View, action: () -> Unit) = view.setDebouncedClick(action)

/** The same as [setClickListener], under the name the adapter delegates call. */
fun setOnClick(view: View, action: () -> Unit) = view.setDebouncedClick(action)
