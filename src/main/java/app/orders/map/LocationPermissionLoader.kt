package app.orders.map

import app.permissions.PermissionRequest
import ru.zalsavel.feature_orders_impl.orders.presentation.map.OrdersMapFragment
import org.orbitmvi.orbit.syntax.simple.intent

class LocationPermissionLoader(
    private val fragment: OrdersMapFragment,
) {
    suspend operator fun invoke() {
        // Only fine location is requested, and OrdersListUpdater decides from the result whether
        // location setup runs.
        val request = PermissionRequest(fragment, "android.permission.ACCESS_FINE_LOCATION")
        val result = request.send()
        val viewModel = fragment.viewModel
        viewModel.intent(OrdersListUpdater(result, viewModel)::invoke)
    }
}
