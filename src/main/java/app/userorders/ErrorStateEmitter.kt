/*
 * Intent passing n0 REFRESHING, loading orders unforced, then passing LOADED_BY_DEFAULT.
 */
package app.userorders

import org.orbitmvi.orbit.syntax.simple.intent as O

internal fun OrdersListViewState.emitErrorState() = O {
    n0 { OrdersLoadingState.REFRESHING }
    loadOrders(
        false
    )
    n0 { OrdersLoadingState.LOADED_BY_DEFAULT }
}
