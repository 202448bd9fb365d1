/*
 * Streams device locations into the container state: each fix from the provider replaces
 * userLocation with a latitude/longitude pair.
 */
package app.orders.map

import kotlinx.coroutines.flow.distinctUntilChanged
import app.context.ContainerProvider
import ru.zalsavel.feature_location_api.provider.LocationProvider

class LocationFlowCollector(
    private val viewModel: OrdersMapViewModel,
    private val scope: ContainerProvider,
) {
    suspend operator fun invoke() {
        val locations = (viewModel.locationProvider as LocationProvider.Provider)
            .getCurrentLocation(viewModel.locationRequest)
        // distinctUntilChanged drops consecutive equal fixes, so the same location is not
        // dispatched twice; collect suspends while the flow emits.
        locations.distinctUntilChanged()
            .collect { location -> scope.dispatch { it.copy(userLocation = location.latitude to location.longitude) } }
    }
}
