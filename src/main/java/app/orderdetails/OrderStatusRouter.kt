package app.orderdetails

import app.context.ContainerProvider
import orderstatus.isActive
import orderstatus.isClosed
import orderstatus.isPending

internal class OrderStatusRouter(
    private val viewModel: OrderDetailsViewModel
) {
    suspend fun route(context: ContainerProvider) {
        val order = viewModel.stateFor(viewModel.currentOrderId).order
        // An order matching no branch is not routed.
        when {
            // Checked before isPending, so a finding order with no bid always goes to accept
            // handling.
            order.status == ru.zalsavel.feature_orders_api.domain.model.OrderModel.Status.FINDING && order.bid == null ->
                viewModel.runInScope(OrderAcceptHandler(viewModel))
            order.isPending -> viewModel.runInScope(BidResultHandler(viewModel))
            order.isActive -> viewModel.runInScope(ActiveOrderHandler())
            order.isClosed -> viewModel.runInScope(ClosedOrderHandler())
        }
    }
}
