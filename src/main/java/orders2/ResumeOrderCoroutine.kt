package orders2

import app.context.ContainerProvider
import org.orbitmvi.orbit.syntax.simple.postSideEffect as a0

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
        // Reloaded once: a later resume doesn't load the list again.
        this.pendingRefresh = false
        OrdersViewModel.reloadOrders(this, provider)
    }
}
