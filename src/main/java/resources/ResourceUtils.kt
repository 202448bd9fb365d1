package resources

import androidx.fragment.app.Fragment

/** Resource lookups of the screens' Java handlers. */
object ResourceUtils {
    /** The dimension [dimenRes] of [fragment]'s resources in whole pixels. */
    @JvmStatic
    fun dimensionPixelSize(dimenRes: Int, fragment: Fragment): Int = fragment.resources.getDimensionPixelSize(dimenRes)
}
