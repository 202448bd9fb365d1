package app.orders.map

import app.context.ContainerProvider
import app.location.LocationUpdateCollector
import ru.zalsavel.feature_location_api.provider.LocationProvider

class LocationFlowCollector(
    private val viewModel: OrdersMapViewModel,
    private val scope: ContainerProvider,
) {
    suspend operator fun invoke() {
        // The cast throws ClassCastException unless locationProvider is a
        // LocationProvider.Provider. Other provider types are not handled.
        val locations = (viewModel.locationProvider as LocationProvider.Provider)
            .getCurrentLocation(viewModel.locationRequest)
        v1.z_2(w6.b_2.B(locations), 1)
            .collect(LocationUpdateCollector(3, scope))
    }
}
