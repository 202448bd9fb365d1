package extensions

import android.view.View

/** The view helpers under the name the referral screens' compiled Java calls them by (see CommonExtensions). */
object ViewUtils {
    /** Shows [view] when [visible], else hides it (GONE). */
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) = CommonExtensions.setVisible(view, visible)
}
