package withdrawal2

import app.context.ContainerProvider
import kotlin.coroutines.Continuation

/**
 * The intent [InitializeSuspend] starts after the first check: the withdrawal conditions loaded for the screen
 * ([WithdrawalViewModel.loadWithdrawalCondition]; no requisite is picked yet). Made as the compiled intents are, from
 * the view model and a completion it doesn't need.
 */
class LoadWithdrawalData(
    private val viewModel: WithdrawalViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ContainerProvider) -> Unit {
    override suspend fun invoke(container: ContainerProvider) = viewModel.loadWithdrawalCondition(0L, container)
}
