/*
 * Checks the device location settings against the view model's location request and, when the
 * result is a resolvable failure, emits an event carrying its resolution so location can be
 * switched on; returns early if no provider is available.
 */
package app.orders.map

import app.context.ContainerProvider
import app.location.ResolvableLocationFailure
import ru.zalsavel.feature_location_api.provider.LocationProvider

class LocationFetchCollector(private val viewModel: OrdersMapViewModel) {
    suspend fun fetch(owner: ContainerProvider) {
        if (!viewModel.checkLocationPermission(owner)) return
        val locationProvider = viewModel.locationProvider as LocationProvider.Provider
        val result = locationProvider.checkLocationSettings(viewModel.locationRequest)

        if (result is ResolvableLocationFailure) {
            owner.emit(NavigatedToTurnGps(result.resolution))
        }
    }
}
