package messages

import androidx.fragment.app.FragmentActivity
import app.ui.messages.SnackbarHelper

/** Shows an error message at the bottom of this activity's screen. */
fun FragmentActivity.showError(message: String) {
    SnackbarHelper.showDefaultMessage(this, message)
}
