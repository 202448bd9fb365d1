package app.orders.map

import app.orderdetails.OrderEvents
import kotlinx.coroutines.flow.asSharedFlow

class LocationUpdatesCollector(private val viewModel: OrdersMapViewModel) {
    suspend operator fun invoke() {
        // Order events from OrderEvents.orderFlow go to OrderUpdateSuspendLambda, bound to this
        // view model.
        w6.b_2.p(w6.b_2.a0(OrderEvents.orderFlow.asSharedFlow(), OrderUpdateSuspendLambda(viewModel)::invoke))
    }
}
