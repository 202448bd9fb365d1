package utils

import android.content.Context
import androidx.annotation.AttrRes
import theme.getColorFromAttr

/** The colour a theme attribute of this context holds (see theme.getColorFromAttr). */
fun Context.getColorAttr(@AttrRes attr: Int): Int = getColorFromAttr(attr)
