/*
 * Requests fine location permission through the fragment, then hands the resulting list to
 * OrdersListUpdater as a new intent on the fragment's view model. Both entry points run the same
 * request.
 */
package app.orders.map

import app.permissions.PermissionRequest
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import ru.zalsavel.feature_orders_impl.orders.presentation.map.OrdersMapFragment
import org.orbitmvi.orbit.syntax.simple.intent

class LocationPermissionLoader(
    private val fragment: OrdersMapFragment,
) : suspend (CoroutineScope) -> Unit {

    /** The coroutine the map's Java effect handler launches (SideEffectHandler kind 2). */
    constructor(fragment: OrdersMapFragment, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(fragment)

    /**
     * The CoroutineScope argument is ignored; the call only delegates to the no-argument invoke.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val request = PermissionRequest(fragment, "android.permission.ACCESS_FINE_LOCATION")
        // Suspends until the permission request returns its result list.
        val result = request.send()
        val viewModel = fragment.viewModel
        viewModel.intent(OrdersListUpdater(result, viewModel)::invoke)
    }
}
