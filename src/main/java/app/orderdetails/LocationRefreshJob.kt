/*
 * Refreshes the selected order with a new location: if shouldRefresh allows, it flags that order's
 * state as loading, requests a location update, applies any returned coordinates and clears the
 * flag, calling refreshOrder after each flag change.
 */
package app.orderdetails

import android.location.Location
import app.context.ContainerProvider
import ru.zalsavel.feature_location_api.provider.LocationProvider

internal class LocationRefreshJob(private val viewModel: OrderDetailsViewModel) {
    suspend fun run(context: ContainerProvider) {
        if (!viewModel.shouldRefresh(context)) return
        // Read once, so both isLoading writes hit the same order even if the selection changes
        // meanwhile.
        val orderId = viewModel.currentOrderId
        viewModel.states[orderId] = viewModel.stateFor(orderId).copy(isLoading = true)
        viewModel.refreshOrder(context)
        val location: Location? = (viewModel.locationProvider as LocationProvider.Provider)
            .requestLocationUpdates(viewModel.locationRequest)
        if (location != null) {
            viewModel.latitude = location.latitude
            viewModel.longitude = location.longitude
            viewModel.applyLocation(context)
        }
        viewModel.states[orderId] = viewModel.stateFor(orderId).copy(isLoading = false)
        viewModel.refreshOrder(context)
    }
}
