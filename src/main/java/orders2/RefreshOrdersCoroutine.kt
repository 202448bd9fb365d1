package orders2

import app.context.ContainerProvider

internal suspend fun OrdersViewModel.refreshOrders(
    provider: ContainerProvider,
) {
    // Paging starts over from the first category, the first page is loaded, and the changed
    // orders are followed again.
    OrdersViewModel.reloadOrders(this, provider)
}
