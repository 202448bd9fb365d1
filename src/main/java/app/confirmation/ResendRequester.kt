/*
 * Wraps a code resend in the loading indicator, shown before resendCode runs and hidden once it
 * returns.
 */
package app.confirmation

import org.orbitmvi.orbit.syntax.simple.reduce
import app.context.ContainerProvider

suspend fun ContainerProvider.ResendRequester(viewModel: BaseOtpConfirmationViewModel) {
    this.reduce(OtpConfirmationReducer.showLoading)
    viewModel.resendCode()
    this.reduce(OtpConfirmationReducer.hideLoading)
}
