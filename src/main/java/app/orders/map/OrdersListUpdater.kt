package app.orders.map

import app.context.ContainerProvider
import app.permissions.allGranted
import app.permissions.anyPermanentlyDenied
import com.bumptech.glide.c_2

class OrdersListUpdater(
    private val result: List<*>,
    private val viewModel: OrdersMapViewModel,
) {
    suspend operator fun invoke(scope: ContainerProvider) {
        // Location setup runs only when every permission in the result is granted. A permanent
        // denial emits RequisiteSuccessState, and any other denial does nothing.
        if (result.allGranted()) {
            c_2.O(viewModel, FactorizeInitialState(viewModel)::invoke)
            viewModel.emitCurrentLocation(scope, true)
            c_2.O(viewModel, OrdersLocationPresenter(viewModel)::invoke)
        } else if (result.anyPermanentlyDenied()) {
            c_2.a0(scope, RequisiteSuccessState)
        }
    }
}
