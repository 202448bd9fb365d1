/*
 * Forwards a loaded order and the stored orbit syntax to the view model's applyAssigned.
 */
package app.orderdetails

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import ru.zalsavel.feature_orders_api.domain.model.OrderModel

class OrderAssignedHandler(
    private val viewModel: OrderDetailsViewModel,
    private val syntax: SimpleSyntax<OrderDetailsState, OrderDetailsSideEffect>
) {
    /**
     * Fits a callback slot that takes an order, such as loadOrder's.
     */
    suspend fun run(order: OrderModel) {
        viewModel.applyAssigned(syntax, order)
    }
}
