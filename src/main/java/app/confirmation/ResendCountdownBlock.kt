package app.confirmation

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The resend countdown as the body of a job: app.auth3.RestartJobCoroutine launches it on the view model's scope
 * (after cancelling the previous one) and keeps the job in resendCountdownJob.
 */
class ResendCountdown(
    private val viewModel: BaseOtpConfirmationViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.ResendCountdown()
    }
}
