/*
 * Forces an order reload, holding isForceLoading true around the call.
 */
package app.userorders

import org.orbitmvi.orbit.syntax.simple.intent as O

internal fun OrdersListViewState.toggleRefresh() = O {
    isForceLoading = true
    loadOrders(
        forceLoad = true
    )
    isForceLoading = false
}
