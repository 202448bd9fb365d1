/*
 * Forwards a reload request to the shared reloadOrders routine of OrdersViewModel.
 */
package orders2

import app.context.ContainerProvider

internal suspend fun OrdersViewModel.triggerReload(
    provider: ContainerProvider,
) {
    OrdersViewModel.reloadOrders(this, provider)
}
