package orders2

import app.context.ContainerProvider

internal suspend fun OrdersViewModel.resumeOrder(
    provider: ContainerProvider,
) {
    this.visible = true
    
    val open = this.selectedOrder
    // Reopens details for a selected order before any pending reload starts.
    if (open != null) {
        provider.a0(NavigatedToOrderDetails(open))
    }
    
    if (this.pendingRefresh) {
        OrdersViewModel.reloadOrders(this, provider)
    }
}
