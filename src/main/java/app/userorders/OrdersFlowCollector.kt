package app.userorders

import app.orderdetails.OrderEvents
import org.orbitmvi.orbit.syntax.simple.intent as O
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

internal fun OrdersListViewState.collectOrders() = O {
    // A SharedFlow never completes, so this collection runs until its coroutine is cancelled.
    OrderEvents.orderFlow.asSharedFlow().onEach { order ->
        if (order.id == selectedOrder?.id) selectedOrder = order

        // While the screen is hidden the reload is postponed until it is shown again.
        if (isScreenVisible) loadOrders(
            false
        ) else hasPendingReload = true
    }.collect()
}
