package app.orders.map

import com.bumptech.glide.c_2
import com.google.crypto.tink.internal.w_2
import ru.zalsavel.feature_orders_impl.orders.presentation.map.OrdersMapFragment
import org.orbitmvi.orbit.syntax.simple.intent

class LocationPermissionLoader(
    private val fragment: OrdersMapFragment,
) {
    suspend operator fun invoke() {
        // Only fine location is requested, and OrdersListUpdater decides from the result whether
        // location setup runs.
        val request = w_2.y(fragment, "android.permission.ACCESS_FINE_LOCATION").a()
        val result = c_2.u0(request)
        val viewModel = fragment.viewModel
        viewModel.intent(OrdersListUpdater(result, viewModel)::invoke)
    }
}
