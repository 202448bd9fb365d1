package ui

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/** Focuses the field and opens the keyboard on it, so the user can type at once. */
fun EditText.attach() {
    requestFocus()
    val keyboard = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    post { keyboard?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT) }
}
