/*
 * Feeds each order emitted on the shared order flow to onSelectedOrder.
 */
package orders2

import app.orderdetails.OrderEvents
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import org.orbitmvi.orbit.syntax.simple.intent

internal fun OrdersViewModel.ordersFlowCollector() = intent {
    // Shared flows never complete, so collection lasts until cancelled.
    OrderEvents.orderFlow.asSharedFlow().onEach { order ->
        onSelectedOrder(order, this)
    }.collect()
}
