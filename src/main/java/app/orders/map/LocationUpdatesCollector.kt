package app.orders.map

import app.orderdetails.OrderEvents

class LocationUpdatesCollector(private val viewModel: OrdersMapViewModel) {
    suspend operator fun invoke() {
        // Order events from OrderEvents.orderFlow go to OrderUpdateSuspendLambda, bound to this
        // view model.
        w6.b_2.p(w6.b_2.a0(sg.o0_2(OrderEvents.orderFlow), OrderUpdateSuspendLambda(viewModel)::invoke))
    }
}
