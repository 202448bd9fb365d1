package extensions

import androidx.annotation.DimenRes
import androidx.fragment.app.Fragment

/** A dimension of the app's resources in whole pixels. */
fun Fragment.dimenPx(@DimenRes id: Int): Int = resources.getDimensionPixelSize(id)
