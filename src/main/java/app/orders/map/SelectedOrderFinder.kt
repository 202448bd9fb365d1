/*
 * Matches a clicked marker to an order by comparing the marker's value with order ids in the
 * current state, then opens that order's details.
 */
package app.orders.map

import app.context.ContainerProvider
import map.marker.RemoteStringHolder
import ru.zalsavel.feature_orders_api.domain.model.OrderModel
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class SelectedOrderFinder(
    private val scope: ContainerProvider,
    private val viewModel: OrdersMapViewModel,
    private val marker: RemoteStringHolder,
) {
    suspend operator fun invoke() {
        ((scope.content as OrdersMapState).orders as List<OrderModel>)
            .find { it.id == marker.value }
            ?.let {
                // The order is stored first, so SelectedOrderPresenter can later post the same
                // navigation from activeOrder.
                viewModel.activeOrder = it
                scope.postSideEffect(NavigatedToOrderDetails(it))
            }
    }
}
