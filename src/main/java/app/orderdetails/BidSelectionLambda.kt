package app.orderdetails

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import ru.zalsavel.feature_orders_api.domain.model.OrderModel
import kotlin.coroutines.Continuation

/**
 * The action EventDispatchLambda hands to [OrderDetailsViewModel.onOrderMatching] for an order on which our bid
 * waits for the customer (OrderDetailsSelector.pendingBidMatcher): the wait is followed by BidFoundAction,
 * which loads the order again every 5 s until the customer answered. [completion] is the compiled block's
 * continuation slot, unused by this class.
 */
class BidSelectionLambda(
    private val viewModel: OrderDetailsViewModel,
    private val syntax: SimpleSyntax<OrderDetailsState, OrderDetailsSideEffect>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (OrderModel) -> Unit {

    override suspend fun invoke(order: OrderModel) {
        BidFoundAction(viewModel).run(syntax)
    }
}
