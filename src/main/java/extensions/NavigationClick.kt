package extensions

import androidx.appcompat.widget.Toolbar

/** Runs [action] when the toolbar's navigation (back) icon is tapped. */
fun Toolbar.onNavigationClick(action: () -> Unit) = setNavigationOnClickListener { action() }
