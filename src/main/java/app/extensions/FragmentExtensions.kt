package app.extensions

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.annotation.DimenRes
import androidx.fragment.app.Fragment

/** Hides the soft keyboard of the view that has the focus in the fragment's activity (or of its window). */
fun Fragment.hideKeyboard() {
    val activity = requireActivity()
    val view = activity.currentFocus ?: activity.window.decorView
    val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    manager.hideSoftInputFromWindow(view.windowToken, 0)
}

/** A dimension resource in whole pixels, by the fragment's resources. */
fun dp(@DimenRes dimen: Int, fragment: Fragment): Int = fragment.resources.getDimensionPixelSize(dimen)
