package withdrawal2

import kotlin.coroutines.Continuation
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * The intent [ResultListener] starts when the info-message screen (the withdrawal's outcome) closes: the withdrawal
 * screen closes too. Whether its action was tapped ([wasAction]) is handed in; the screen closes either way.
 */
class OnActionResult(
    private val viewModel: WithdrawalViewModel,
    @JvmField val wasAction: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (SimpleSyntax<WithdrawalState, WithdrawalNavigation>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<WithdrawalState, WithdrawalNavigation>) {
        syntax.postSideEffect(NavigatedBack.INSTANCE)
    }
}
