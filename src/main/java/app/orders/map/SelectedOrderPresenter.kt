/*
 * Posts navigation to the details of the view model's active order again; with no active order set
 * it does nothing.
 */
package app.orders.map

import app.context.ContainerProvider
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class SelectedOrderPresenter(private val viewModel: OrdersMapViewModel) {
    suspend operator fun invoke(scope: ContainerProvider) {
        viewModel.activeOrder
            ?.let { scope.postSideEffect(NavigatedToOrderDetails(it)) }
    }
}
