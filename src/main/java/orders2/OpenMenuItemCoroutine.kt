/*
 * Turns a chosen orders-menu entry into a navigation side effect: my orders and my schedule each
 * post their own event, and any other entry posts nothing.
 */
package orders2

import app.context.ContainerProvider
import org.orbitmvi.orbit.syntax.simple.postSideEffect as a0
import ru.zalsavel.feature_orders_impl.orders.presentation.list.main.model.OrdersMenuItem

internal suspend fun OrdersViewModel.openMenuItem(
    provider: ContainerProvider,
    entry: OrdersMenuItem.OrdersMenu,
) {
    when (entry) {
        OrdersMenuItem.OrdersMenu.MY_ORDERS -> {
            provider.a0(NavigatedToUserOrders.INSTANCE)
        }
        OrdersMenuItem.OrdersMenu.MY_SCHEDULE -> {
            provider.a0(NavigatedToOrdersSchedule.INSTANCE)
        }
        else -> {}
    }
}
