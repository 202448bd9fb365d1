package bars

import android.content.Context
import android.view.View
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar

/**
 * A message bar at the bottom of a screen (the orders map's "failed to load" bar with its retry action): a
 * Material Snackbar under the members the screens' Java handlers call.
 */
class MessageBar private constructor(private val snackbar: Snackbar) {

    /** The bar's own view (the handlers move it, e.g. up over the map's controls). */
    @JvmField
    val view: View = snackbar.view

    /** Gives the bar an action button with the text [textRes]; [listener] runs when it is tapped. */
    fun setAction(textRes: Int, listener: View.OnClickListener): MessageBar {
        snackbar.setAction(textRes, listener)
        return this
    }

    fun show() {
        snackbar.show()
    }

    /**
     * Ends the bar as [event] says: the screens send the manual dismissal (3,
     * BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_MANUAL), so the bar is dismissed as a tap away does.
     */
    fun setState(event: Int) {
        if (event == BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_MANUAL) snackbar.dismiss()
    }

    companion object {
        /** The theme attributes of the bar's action button style. */
        @JvmField
        val attrs: IntArray = intArrayOf(com.google.android.material.R.attr.snackbarButtonStyle)

        /**
         * A bar over [view]'s screen with [text] for [duration] (Snackbar's LENGTH_* values; -2 stays until
         * dismissed), themed from [context] when one is given, else from the view's.
         */
        @JvmStatic
        fun make(context: Context?, view: View, text: CharSequence, duration: Int): MessageBar =
            MessageBar(if (context != null) Snackbar.make(context, view, text, duration) else Snackbar.make(view, text, duration))
    }
}
