package ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.util.TypedValue

/** View and activity helpers of the screens' Java handlers. */
object UiUtils {
    /** [dp] density-independent pixels in pixels of this device (negative values stay negative). */
    @JvmStatic
    fun dpToPx(dp: Int): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), Resources.getSystem().displayMetrics)

    /** Starts [intent]; when no app can handle it, [onNotFound] runs instead of a crash. */
    @JvmStatic
    fun startActivitySafely(context: Context, intent: Intent, onNotFound: () -> Any?) {
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            onNotFound()
        }
    }
}
