package app.confirmation

import com.bumptech.glide.c_2
import app.context.ContainerProvider

suspend fun ContainerProvider<OtpConfirmationState, *>.ResendRequester(viewModel: BaseOtpConfirmationViewModel) {
    // Loading is shown while viewModel.resendCode runs.
    c_2.n0(this, OtpConfirmationReducer.showLoading)
    viewModel.resendCode()
    c_2.n0(this, OtpConfirmationReducer.hideLoading)
}
