/*
 * Makes the given order the current one in the view model, refreshes it, emits
 * NavigatedToPersistentSheet when showAsResult is set, and finally hands status observation to an
 * OrderStatusDispatcher.
 */
package app.orderdetails

import app.context.ContainerProvider

internal class OrderSelectionHandler(
    private val viewModel: OrderDetailsViewModel,
    private val order: ru.zalsavel.feature_orders_api.domain.model.OrderModel,
    private val showAsResult: Boolean
) {
    suspend fun handle(context: ContainerProvider) {
        // Stop the jobs started for the previously selected order.
        viewModel.sessionJob?.cancel(null)
        viewModel.pollJob?.cancel(null)
        viewModel.currentOrderId = order.id
        // An existing state is kept, so reselecting an order doesn't reset it.
        viewModel.states[order.id] = viewModel.states[order.id] ?: OrderState(order)
        viewModel.refreshOrder(context)
        if (showAsResult) {
            context.emit(NavigatedToPersistentSheet.INSTANCE)
        }
        viewModel.observeOrder(context, OrderStatusDispatcher(viewModel))
    }
}
