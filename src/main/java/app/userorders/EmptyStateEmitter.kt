/*
 * Passes n0 EMPTY when no orders are held, otherwise LOADED.
 */
package app.userorders

import org.orbitmvi.orbit.syntax.simple.intent as O

internal fun OrdersListViewState.emitEmptyState() = O {
    n0 { if (orders.isEmpty()) OrdersLoadingState.EMPTY else OrdersLoadingState.LOADED }
}
