package app.holder

import android.view.View
import app.ui.DebouncedClickListener

/** Runs [action] on a click, dropping the clicks that follow within half a second. */
fun View.setDebouncedClickListener(action: () -> Unit) = setOnClickListener(DebouncedClickListener(500L, this, action))

/** Density-independent pixels to pixels. */
fun dpToPx(dp: Int): Int = DimensionUtils.dpToPx(dp)
