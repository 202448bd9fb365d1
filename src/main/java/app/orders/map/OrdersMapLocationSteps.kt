package app.orders.map

import app.context.ContainerProvider
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

/** Location granted: the device's location settings are checked (GPS off and fixable: the system's dialog). */
class FactorizeInitialState(private val viewModel: OrdersMapViewModel) {
    suspend operator fun invoke(syntax: SimpleSyntax<*, *>) {
        LocationFetchCollector(viewModel).fetch(syntax)
    }
}

/** Location granted: the contractor's position is followed on the map from now on. */
class OrdersLocationPresenter(private val viewModel: OrdersMapViewModel) {
    suspend operator fun invoke(syntax: SimpleSyntax<*, *>) {
        LocationFlowCollector(viewModel, syntax)()
    }
}

/**
 * The map's first state: the contractor's saved work address as the first position (while none is known),
 * the selected category's orders, and the updates of orders changed on other screens.
 */
internal suspend fun loadActiveState(viewModel: OrdersMapViewModel, owner: ContainerProvider) {
    viewModel.handleOrdersResult(owner)
    OrdersLoader(viewModel, owner).load()
    LocationUpdatesCollector(viewModel)()
}
