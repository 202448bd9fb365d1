/*
 * First load when the container starts: the refresh indicator shows until the pages load and the
 * menu is rebuilt.
 */
package orders2

import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce

internal fun OrdersViewModel.collectResults() = intent {
    reduce { state.copy(isRefreshing = true) }
    loadInitial()
    observeOrders(this)
    reduce { state.copy(isRefreshing = false) }
}
