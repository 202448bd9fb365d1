package theme

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat

/**
 * The colour that the context's theme gives the attribute (a colour or a colour resource).
 * An attribute the theme doesn't set is an error, so that a missing theme entry shows at once.
 */
@ColorInt
fun Context.getColorFromAttr(@AttrRes attr: Int): Int {
    val value = TypedValue()
    require(theme.resolveAttribute(attr, value, true)) {
        "Theme attribute ${resources.getResourceName(attr)} is not set"
    }
    return if (value.resourceId != 0) ContextCompat.getColor(this, value.resourceId) else value.data
}

@ColorInt
fun Context.colorFromAttribute(@AttrRes attr: Int): Int = getColorFromAttr(attr)
