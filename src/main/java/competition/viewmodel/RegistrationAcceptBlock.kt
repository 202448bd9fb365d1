package competition.viewmodel

import app.context.ContainerProvider
import kotlin.coroutines.Continuation

/**
 * The registration screen's accept button (ClickActionReference kind 8) as the Java click reference runs
 * it: tracked, the registration accepted and its result handled (registrationAccept).
 */
class RegistrationAcceptContinuation(
    private val viewModel: CompetitionRegistrationViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ContainerProvider) -> Unit {
    override suspend fun invoke(scope: ContainerProvider) = viewModel.registrationAccept(scope)
}
