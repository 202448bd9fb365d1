package balance

import app.balance.presentation.BalanceViewModel
import app.balance.presentation.HomeSideEffect
import app.balance.presentation.HomeState
import kotlin.coroutines.Continuation
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

/**
 * The close "X" of the system banner on the home screen (ClickActionReference kind 12): the banner is
 * dismissed and reported viewed to the server.
 */
class CloseBannerSuspend(
    private val viewModel: BalanceViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (SimpleSyntax<HomeState, HomeSideEffect>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<HomeState, HomeSideEffect>) = viewModel.closeSystemBanner(syntax)
}
