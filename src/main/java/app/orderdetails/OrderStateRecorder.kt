/*
 * Ensures the view model holds a state for the order, keeping any existing one, then calls
 * refreshOrder.
 */
package app.orderdetails

import app.context.ContainerProvider

internal class OrderStateRecorder(
    private val viewModel: OrderDetailsViewModel,
    private val order: ru.zalsavel.feature_orders_api.domain.model.OrderModel
) {
    suspend fun record(context: ContainerProvider) {
        val states = viewModel.states
        states[order.id] = states[order.id] ?: OrderState(order)
        viewModel.refreshOrder(context)
    }
}
