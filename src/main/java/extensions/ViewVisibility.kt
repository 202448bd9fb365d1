package extensions

import android.view.View

/** Shows the view, or takes it out of the layout (gone). */
fun View.setVisible(visible: Boolean) = CommonExtensions.setVisible(this, visible)
