package app.orders.map

import app.confirmation.BaseOtpConfirmationState
import app.confirmation.BaseOtpConfirmationViewModel
import app.confirmation.EnabledResendCodeButtonState
import app.context.SimpleContext

/** The code screen's reducer at the end of the resend countdown: the resend button is enabled again with its plain text. */
class ScreenStateReducer(private val viewModel: BaseOtpConfirmationViewModel) : (SimpleContext<*>) -> BaseOtpConfirmationState {
    override fun invoke(context: SimpleContext<*>): BaseOtpConfirmationState =
        // Mask 95 keeps every field but the resend button.
        BaseOtpConfirmationState.`copy$default`(context.state as BaseOtpConfirmationState, null, null, false, EnabledResendCodeButtonState(viewModel.resendText), 95)
}
