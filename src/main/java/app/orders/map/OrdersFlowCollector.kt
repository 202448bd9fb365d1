/*
 * Intent body for a marker click: it switches to the main dispatcher and lets SelectedOrderFinder
 * look up the marker's order in the current state.
 */
package app.orders.map

import app.context.ContainerProvider
import map.marker.RemoteStringHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OrdersFlowCollector(
    private val viewModel: OrdersMapViewModel,
    private val marker: RemoteStringHolder,
) {
    suspend operator fun invoke(scope: ContainerProvider) {
        withContext(Dispatchers.Main) { SelectedOrderFinder(scope, viewModel, marker)() }
    }
}
