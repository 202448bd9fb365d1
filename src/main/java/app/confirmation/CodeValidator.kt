/*
 * Stores each edited code in state and, once it has the required length, shows the loading field,
 * runs confirmation through the view model, then resets the field.
 */
package app.confirmation

import org.orbitmvi.orbit.syntax.simple.reduce
import app.context.ContainerProvider
import org.orbitmvi.orbit.syntax.simple.reduce as reduceState

suspend fun ContainerProvider.CodeValidator(
    code: String,
    viewModel: BaseOtpConfirmationViewModel
) {
    if ((content as OtpConfirmationState).codeLength == 0) return
    this.reduceState { BaseOtpConfirmationState.`copy$default`(state as OtpConfirmationState, code, null, false, null, 126) }
    if (code.length != (content as OtpConfirmationState).codeLength) {
        return
    }
    this.reduce(OtpConfirmationReducer.setLoadingField)
    viewModel.confirmCode(code, this)
    // An error set during confirmCode must stay visible, so the default field comes back only
    // otherwise.
    if ((content as OtpConfirmationState).inputCodeFieldState !is ErrorInputCodeFieldState) {
        this.reduce(OtpConfirmationReducer.setDefaultField)
    }
}
