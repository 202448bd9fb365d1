/*
 * Adapts the view model's category order emission into a callable for one container owner.
 */
package app.orders.map

import app.context.ContainerProvider

class OrdersLoader(private val viewModel: OrdersMapViewModel, private val owner: ContainerProvider) {
    suspend fun load() {
        viewModel.emitCategoryOrders(owner)
    }

    suspend operator fun invoke() = load()
}
