package withdrawal2

import kotlin.coroutines.Continuation
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

/**
 * The intent [ResultListener] starts when the requisites popup hands back the picked requisite's id: that requisite,
 * if it can take a withdrawal, becomes the one withdrawn to ([collectResultState]), and an amount already held is checked anew.
 * Made as the compiled intents are, from the view model, the id and a completion it doesn't need.
 */
class OnRequisiteSelected(
    private val viewModel: WithdrawalViewModel,
    private val requisiteId: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (SimpleSyntax<WithdrawalState, WithdrawalNavigation>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<WithdrawalState, WithdrawalNavigation>) {
        viewModel.collectResultState(syntax, requisiteId)
    }
}
