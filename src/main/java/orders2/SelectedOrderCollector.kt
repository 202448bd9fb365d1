/*
 * Reacts to a changed order by reloading at once when the list is visible, or else by marking a
 * refresh pending.
 */
package orders2

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import ru.zalsavel.feature_orders_api.domain.model.OrderModel

internal suspend fun OrdersViewModel.onSelectedOrder(
    order: OrderModel,
    scope: SimpleSyntax<OrdersState, Nothing>
) {
    // Other ids leave the selection unchanged.
    if (order.id == selectedOrder?.id) {
        selectedOrder = order
    }
    if (visible) {
        reloadOrders(scope)
    } else {
        pendingRefresh = true
    }
}
