/*
 * Stores the order matching an id as selected, then posts NavigatedToOrderDetails for it.
 */
package app.userorders

import org.orbitmvi.orbit.syntax.simple.intent as O
import org.orbitmvi.orbit.syntax.simple.postSideEffect as a0

internal fun OrdersListViewState.selectOrder(
    orderId: String
) = O {
    // Unknown ids throw IllegalStateException.
    val order = orders.find { it.id == orderId } ?: error("Order with id $orderId must exist")
    selectedOrder = order

    a0(NavigatedToOrderDetails(order))
}
