package app.holder

import android.app.Activity
import android.view.WindowManager

/**
 * Sets the activity's window up for the main screen: the keyboard pans the content instead of resizing it, so the
 * bottom navigation stays below the keyboard rather than riding above it.
 */
fun configureActivity(activity: Activity) {
    activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
}
