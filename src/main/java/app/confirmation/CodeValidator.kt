package app.confirmation

import com.bumptech.glide.c_2
import app.context.ContainerProvider
import pin.StateReducer

suspend fun ContainerProvider<OtpConfirmationState, *>.CodeValidator(
    code: String,
    viewModel: BaseOtpConfirmationViewModel
) {
    // With a code length of 0, the typed code is not stored.
    if (content.codeLength == 0) return
    c_2.n0(this, StateReducer(code))
    // Partial codes are stored, but only a full-length code is confirmed.
    if (code.length != content.codeLength) {
        return
    }
    c_2.n0(this, OtpConfirmationReducer.setLoadingField)
    viewModel.confirmCode(code, this)
    if (content.payload !is AppSettings) {
        c_2.n0(this, OtpConfirmationReducer.setDefaultField)
    }
}
