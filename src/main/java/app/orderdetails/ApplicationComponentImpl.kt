package app.orderdetails

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import kotlin.coroutines.Continuation

/**
 * The intent that AppointOrderSuspend starts for an order whose bid the customer appointed: it
 * accepts the appointment (PATCH bids/{bidId}/accept) and reloads the order.
 */
class ApplicationComponentImpl(
    private val viewModel: OrderDetailsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (SimpleSyntax<OrderDetailsState, OrderDetailsSideEffect>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<OrderDetailsState, OrderDetailsSideEffect>) {
        viewModel.acceptAppointment(syntax)
    }
}
