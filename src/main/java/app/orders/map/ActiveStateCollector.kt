/*
 * Starts a fresh load job in the view model's scope once a location provider is available,
 * cancelling the previous load job so only the latest is stored.
 */
package app.orders.map

import androidx.lifecycle.viewModelScope
import app.context.ContainerProvider
import kotlinx.coroutines.launch

class ActiveStateCollector(private val viewModel: OrdersMapViewModel) {
    suspend fun collect(owner: ContainerProvider) {
        if (!viewModel.checkLocationPermission(owner)) return
        viewModel.loadJob?.cancel()
        viewModel.loadJob = viewModel.viewModelScope.launch {
            loadActiveState(viewModel, owner)
        }
    }
}
