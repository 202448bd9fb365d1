package app.balance

import ru.zalsavel.core.presentation.model.LoadingState

/** The balance details state under the name the loading jobs give it. */
typealias BalanceState = BalanceDetailsState

/** The balance details events under the name the loading jobs give them. */
typealias BalanceSideEffect = OrdersObserver

/** The state while loading ([isLoading]: the shimmer, or the refresh spinner once items are shown) or after it. */
fun BalanceDetailsState.copy(isLoading: Boolean): BalanceDetailsState = BalanceDetailsState.`copy$default`(
    this,
    null,
    when {
        !isLoading -> LoadingState.LOADED
        items.isEmpty() -> LoadingState.LOADING
        else -> LoadingState.REFRESHING
    },
    1,
)
