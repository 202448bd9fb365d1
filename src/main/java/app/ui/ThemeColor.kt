package app.ui

import android.content.Context
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import theme.getColorFromAttr

/** The colour that the context's theme gives the attribute. */
@ColorInt
fun Context.getThemeColor(@AttrRes attr: Int): Int = getColorFromAttr(attr)
