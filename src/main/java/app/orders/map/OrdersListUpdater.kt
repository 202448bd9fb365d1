/*
 * Acts on a location permission result inside an intent. If every permission is granted, it starts
 * FactorizeInitialState, emits the current location and starts OrdersLocationPresenter.
 */
package app.orders.map

import app.context.ContainerProvider
import app.permissions.allGranted
import app.permissions.anyPermanentlyDenied
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class OrdersListUpdater(
    private val result: List<*>,
    private val viewModel: OrdersMapViewModel,
) {
    suspend operator fun invoke(scope: ContainerProvider) {
        if (result.allGranted()) {
            viewModel.intent(FactorizeInitialState(viewModel)::invoke)
            viewModel.emitCurrentLocation(scope, true)
            viewModel.intent(OrdersLocationPresenter(viewModel)::invoke)
        } else if (result.anyPermanentlyDenied()) {
            scope.postSideEffect(NavigatedToAppSettings.INSTANCE)
        }
    }
}
