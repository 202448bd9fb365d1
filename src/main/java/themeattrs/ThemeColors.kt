package themeattrs

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.core.content.ContextCompat

/** Colours that the screen's theme gives through attributes (e.g. colorOnBackground2 for toolbar icons). */
object ThemeColors {

    /**
     * The colour the context's theme sets for [attr]: a colour value as it is, a colour resource through
     * its resource id. Throws IllegalArgumentException when the theme doesn't set the attribute.
     */
    @JvmStatic
    fun resolveColor(context: Context, @AttrRes attr: Int): Int {
        val value = TypedValue()
        require(context.theme.resolveAttribute(attr, value, true)) {
            "The theme sets no value for attribute ${context.resources.getResourceName(attr)}"
        }
        return if (value.resourceId != 0) ContextCompat.getColor(context, value.resourceId) else value.data
    }
}
