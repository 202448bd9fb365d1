/*
 * Picks a handler from the state of the currently selected order and runs it in the view model's
 * scope: OrderAcceptHandler, BidResultHandler, ActiveOrderHandler or ClosedOrderHandler, tested in
 * that order, with no action when no case matches.
 */
package app.orderdetails

import app.context.ContainerProvider
import kotlin.coroutines.Continuation
import orderstatus.isActive
import orderstatus.isClosed
import orderstatus.isPending

internal class OrderStatusRouter(
    private val viewModel: OrderDetailsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend (ContainerProvider) -> Unit {
    /** The positive footer button as the Java click reference runs it (ClickActionReference kind 16). */
    override suspend fun invoke(scope: ContainerProvider) = route(scope)

    suspend fun route(context: ContainerProvider) {
        val order = viewModel.stateFor(viewModel.currentOrderId).order
        when {
            // Tested before isPending, so a FINDING order without a bid reaches OrderAcceptHandler
            // even if isPending also holds.
            order.status == ru.zalsavel.feature_orders_api.domain.model.OrderModel.Status.FINDING && order.bid == null ->
                viewModel.runInScope(OrderAcceptHandler(viewModel))
            order.isPending -> viewModel.runInScope(BidResultHandler(viewModel))
            order.isActive -> viewModel.runInScope(ActiveOrderHandler())
            order.isClosed -> viewModel.runInScope(ClosedOrderHandler())
        }
    }
}
