package app.orderdetails

import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlin.jvm.internal.Ref
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import ru.zalsavel.feature_orders_api.domain.model.OrderModel

/**
 * Our bid on a still open order waits for the customer: the order is loaded again every 5 s (OrderPollingLoop)
 * for as long as it stays so, and each change is shown and broadcast; polling stops once the customer
 * answered or the order closed (or another order is selected, which cancels [OrderDetailsViewModel.pollJob]).
 */
class BidFoundAction(private val viewModel: OrderDetailsViewModel) {

    suspend fun run(syntax: SimpleSyntax<OrderDetailsState, OrderDetailsSideEffect>) {
        viewModel.pollJob?.cancel()
        viewModel.pollJob = currentCoroutineContext()[Job]
        val lastOrder = Ref.ObjectRef<OrderModel?>()
        lastOrder.element = viewModel.stateFor(viewModel.currentOrderId).order
        OrderPollingLoop(::isAwaitingCustomer, lastOrder, viewModel, syntax) { order ->
            viewModel.applyAssigned(syntax, order)
        }.run()
    }

    private fun isAwaitingCustomer(order: OrderModel?): Boolean =
        order != null && order.status == OrderModel.Status.FINDING && order.bid?.status?.value == "bid"
}

/**
 * A withdrawn bid: the order as the server has it now goes to every screen that shows it, and the polling for
 * the customer's answer stops.
 */
class BidOrderLoadedHandler(
    private val viewModel: OrderDetailsViewModel,
    private val syntax: SimpleSyntax<OrderDetailsState, OrderDetailsSideEffect>,
) {
    suspend fun run(order: OrderModel) {
        viewModel.pollJob?.cancel()
        viewModel.applyAssigned(syntax, order)
        OrderEvents.orderFlow.emit(order)
    }
}
