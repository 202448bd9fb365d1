package app.support

import android.view.View
import app.keyboard.hideKeyboard

/** Helpers that the phone sign-in screen's compiled glue calls as statics. */
object ApiError {
    /** Closes the soft keyboard that the view's window shows. */
    @JvmStatic
    fun hideKeyboard(view: View) = view.hideKeyboard()
}
