package app.confirmation

import org.orbitmvi.orbit.syntax.simple.reduce
import app.context.ContainerProvider
import pin.StateReducer

suspend fun ContainerProvider<OtpConfirmationState, *>.CodeValidator(
    code: String,
    viewModel: BaseOtpConfirmationViewModel
) {
    // With a code length of 0, the typed code is not stored.
    if (content.codeLength == 0) return
    this.reduce(StateReducer(code))
    // Partial codes are stored, but only a full-length code is confirmed.
    if (code.length != content.codeLength) {
        return
    }
    this.reduce(OtpConfirmationReducer.setLoadingField)
    viewModel.confirmCode(code, this)
    if (content.payload !is AppSettings) {
        this.reduce(OtpConfirmationReducer.setDefaultField)
    }
}
