/*
 * Finds an order by id, stores it as the selected order and posts navigation to its details.
 */
package orders2

import app.context.ContainerProvider
import org.orbitmvi.orbit.syntax.simple.postSideEffect as a0
import ru.zalsavel.feature_orders_api.domain.model.OrderModel

internal suspend fun OrdersViewModel.selectOrder(
    provider: ContainerProvider,
    uuid: String,
) {
    // A null category map throws here, and no matching id throws below, so in both cases the
    // selection and navigation never happen.
    val grouped = ordersByCategory
        ?: throw IllegalArgumentException("Required value was null.")
    
    val orders = grouped.values.flatten()
    
    // Categories are flattened into one list and the first order whose id matches wins.
    val definedOrder: OrderModel = orders.firstOrNull { it.id == uuid }
        ?: throw IllegalStateException("selected order can not be null")
    
    this.selectedOrder = definedOrder
    
    provider.a0(NavigatedToOrderDetails(definedOrder))
}
