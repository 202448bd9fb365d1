/*
 * Passes every order published on OrderEvents.orderFlow to OrderUpdateSuspendLambda, suspending
 * for as long as collection lasts.
 */
package app.orders.map

import app.orderdetails.OrderEvents
import kotlinx.coroutines.flow.asSharedFlow

class LocationUpdatesCollector(private val viewModel: OrdersMapViewModel) {
    suspend operator fun invoke() {
        OrderEvents.orderFlow.asSharedFlow().collect { order -> OrderUpdateSuspendLambda(viewModel, null).invoke(order, null) }
    }
}
