package viewextensions

import android.view.View
import app.holder.setDebouncedClickListener

/** Runs [action] on a click, dropping the clicks that follow within half a second. */
fun View.setDebounceOnClickListener(action: () -> Unit) = setDebouncedClickListener(action)
