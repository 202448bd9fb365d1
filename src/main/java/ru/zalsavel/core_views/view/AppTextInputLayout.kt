package ru.zalsavel.core_views.view

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.R
import com.google.android.material.textfield.TextInputLayout

/**
 * The app's text input layout: a Material TextInputLayout that shows an error message under the
 * field and clears it again, keeping the error space only while an error is shown.
 */
class AppTextInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.textInputStyle
) : TextInputLayout(context, attrs, defStyleAttr) {

    fun showError(message: CharSequence?) {
        isErrorEnabled = true
        error = message
    }

    fun clearError() {
        error = null
        isErrorEnabled = false
    }
}
