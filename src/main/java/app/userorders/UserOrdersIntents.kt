package app.userorders

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import kotlin.coroutines.Continuation

/** The page's first load (emitLoadingState) as the intent InitialLoadCollector starts. */
class LoadingStateEmitter(private val viewModel: OrdersListViewState, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (SimpleSyntax<UserOrdersPageState, NavigatedToOrderDetails>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<UserOrdersPageState, NavigatedToOrderDetails>) = viewModel.emitLoadingState().join()
}

/** The watch of changed orders (collectOrders) as the intent InitialLoadCollector starts. */
class OrdersFlowCollector(private val viewModel: OrdersListViewState, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (SimpleSyntax<UserOrdersPageState, NavigatedToOrderDetails>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<UserOrdersPageState, NavigatedToOrderDetails>) = viewModel.collectOrders().join()
}

/** The next page (loadItems, not from a refresh) as the intent PageLoadCollector starts. */
class RefreshStateToggler(private val viewModel: OrdersListViewState, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (SimpleSyntax<UserOrdersPageState, NavigatedToOrderDetails>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<UserOrdersPageState, NavigatedToOrderDetails>) = viewModel.loadItems(false)
}

/** A tapped order's id (selectOrder) as the intent UserOrdersObserver's row kind starts. */
class OrderSelectionHandler(
    private val viewModel: OrdersListViewState,
    private val orderId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (SimpleSyntax<UserOrdersPageState, NavigatedToOrderDetails>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<UserOrdersPageState, NavigatedToOrderDetails>) = viewModel.selectOrder(orderId).join()
}
