package withdrawal2

import app.context.ContainerProvider
import kotlin.coroutines.Continuation

/**
 * The intent [OnAmountEntered] starts once the entered amount is held: that amount's check and fee preview
 * ([WithdrawalCheckCoroutine]). Made as the compiled intents are, from the view model and a completion it doesn't need.
 */
class AfterAmountEntered(
    private val viewModel: WithdrawalViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ContainerProvider) -> Unit {
    override suspend fun invoke(container: ContainerProvider) = WithdrawalCheckCoroutine(viewModel)(container)
}
