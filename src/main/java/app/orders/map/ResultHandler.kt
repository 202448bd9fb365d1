/*
 * Adapts the view model's orders-result handling into a callable for one container owner.
 */
package app.orders.map

import app.context.ContainerProvider

class ResultHandler(private val viewModel: OrdersMapViewModel, private val owner: ContainerProvider) {
    suspend fun handle() {
        viewModel.handleOrdersResult(owner)
    }

    suspend operator fun invoke() = handle()
}
