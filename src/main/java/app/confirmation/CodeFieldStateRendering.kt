package app.confirmation

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import ru.zalsavel.core_utils.StringResourceKt

/**
 * Shows this field state on the code field: a loading field is locked, an error one shows its
 * message on the enclosing input layout, a default one is editable with no error.
 */
fun InputCodeFieldState.toState(field: TextInputEditText) {
    var parent = field.parent
    while (parent != null && parent !is TextInputLayout) parent = parent.parent
    val layout = parent as TextInputLayout?
    field.isEnabled = this !is LoadingInputCodeFieldState
    layout?.error = if (this is ErrorInputCodeFieldState) StringResourceKt.resolveString(field.context, message) else null
}
