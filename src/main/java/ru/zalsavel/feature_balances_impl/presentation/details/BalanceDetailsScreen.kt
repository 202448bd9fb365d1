package ru.zalsavel.feature_balances_impl.presentation.details

import app.balance.BalanceDetailsState
import app.balance.BalanceViewModel
import org.orbitmvi.orbit.syntax.simple.intent
import ru.zalsavel.core.presentation.model.LoadingState

/* The balance details screen's view model and state are app.balance.BalanceViewModel and BalanceDetailsState;
 * the screen calls them BalanceDetailsViewModel and BalanceDetailsViewState. */

typealias BalanceDetailsViewModel = BalanceViewModel

typealias BalanceDetailsViewState = BalanceDetailsState

/** The first load and a pull to refresh both count as loading. */
val BalanceDetailsState.isLoading: Boolean
    get() = loadingState == LoadingState.LOADING || loadingState == LoadingState.REFRESHING

/** Pull to refresh: the balance, the balances and the first page of operations load again. */
fun BalanceViewModel.onRefresh() {
    intent { launchSync(this) }
}

/** Back from a withdrawal of this balance: its amount and operations changed, so all of it reloads. */
fun BalanceViewModel.onWithdrawSuccess() = onRefresh()

/** Back from a top-up of this balance: reloads as after a withdrawal. */
fun BalanceViewModel.onReplenishSuccess() = onRefresh()
