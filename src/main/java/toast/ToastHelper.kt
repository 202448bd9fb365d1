package toast

import android.app.Activity
import android.view.ViewGroup
import app.ui.toast.SwipeDismissView

/** The app's cookie messages (shown over an activity's content, see app.ui.toast). */
object ToastHelper {
    /** Dismisses every cookie message still shown over [activity]'s content (a screen coming back clears them). */
    @JvmStatic
    fun cancel(activity: Activity) {
        val content = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        (0 until content.childCount).map { content.getChildAt(it) }
            .filterIsInstance<SwipeDismissView>()
            .forEach { it.dismiss(null) }
    }
}
