package app.confirmation

import app.context.ContainerProvider
import kotlin.coroutines.Continuation

/**
 * "Send the code again" (ClickActionReference kind 24) as the Java click reference runs it: the code is
 * requested anew under the loading indicator.
 */
class ResendRequester(
    private val viewModel: BaseOtpConfirmationViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ContainerProvider) -> Unit {
    override suspend fun invoke(scope: ContainerProvider) = scope.ResendRequester(viewModel)
}

/** The resend timer ran out (ClickActionReference kind 25): the screen's state is made anew from the view model. */
class StateEmitter(
    private val viewModel: BaseOtpConfirmationViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ContainerProvider) -> Unit {
    override suspend fun invoke(scope: ContainerProvider) = scope.StateEmitter(viewModel)
}
