/*
 * Intent passing n0 LOADING, loading orders unforced, then passing LOADED.
 */
package app.userorders

import org.orbitmvi.orbit.syntax.simple.intent as O

internal fun OrdersListViewState.emitLoadingState() = O {
    n0 { OrdersLoadingState.LOADING }
    loadOrders(
        false
    )
    n0 { OrdersLoadingState.LOADED }
}
