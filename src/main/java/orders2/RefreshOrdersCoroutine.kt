package orders2

import app.context.ContainerProvider
import com.bumptech.glide.O
import org.orbitmvi.orbit.syntax.simple.reduce as n0

internal suspend fun OrdersViewModel.refreshOrders(
    provider: ContainerProvider,
) {
    // Steps run in order: readiness, requisites state, initial load, then order observation.
    val reason = ContainerReadiness
    provider.n0(reason)
    
    O(RequisitesState(this, null))
    
    loadInitial()
    
    val trigger = provider
    this.observeOrders(trigger)
    
    O(OrdersFlowCollector(this, null))
}
