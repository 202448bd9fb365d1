package ui

import android.view.View
import views.setOnClick

/** Runs action on a click, dropping repeated clicks that come too close (see views.setOnClick). */
fun View.setOnSafeClickListener(action: () -> Unit) = setOnClick(action)

fun View.onClick(action: () -> Unit) = setOnClick(action)

fun View.bindClick(action: () -> Unit) = setOnClick(action)
