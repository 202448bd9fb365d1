package viewutils

import android.view.View

/** View helpers of the list item binders (app.types.DelegateBinder). */
object ViewExtensions {
    /** Shows the view, or hides it without keeping its space. */
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** Runs [action] on each click of the view (replacing an earlier click listener). */
    @JvmStatic
    fun setOnClick(view: View, action: () -> Unit) {
        view.setOnClickListener { action() }
    }
}
