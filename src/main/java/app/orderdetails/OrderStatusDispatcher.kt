/*
 * Picks what the view model runs for an order's status: EventDispatchLambda if completed, else
 * ShowSheetLambda if cancelled, else LaunchOrderJobLambda if active; otherwise nothing.
 */
package app.orderdetails

import orderstatus.isActive
import orderstatus.isCancelled
import orderstatus.isCompleted
import ru.zalsavel.feature_orders_api.domain.model.OrderModel

internal class OrderStatusDispatcher(private val viewModel: OrderDetailsViewModel) {
    suspend fun dispatch(order: OrderModel) {
        when {
            order.isCompleted -> viewModel.runInScope(EventDispatchLambda(viewModel, null))
            order.isCancelled -> viewModel.runInScope(ShowSheetLambda(viewModel, null))
            order.isActive -> viewModel.runInScope(LaunchOrderJobLambda(viewModel, order, null))
        }
    }
}
