/*
 * Publishes each order on OrderEvents.orderFlow first, then passes it with the stored context to
 * the view model's syncOrder.
 */
package app.orderdetails

import app.context.ContainerProvider

internal class OrderStateSync(
    private val viewModel: OrderDetailsViewModel,
    private val context: ContainerProvider
) {
    suspend fun sync(order: ru.zalsavel.feature_orders_api.domain.model.OrderModel) {
        OrderEvents.orderFlow.emit(order)
        viewModel.syncOrder(context, order)
    }
}
