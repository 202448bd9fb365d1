package app.orderdetails

import app.text.ofRes
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import ru.zalsavel.feature_orders_api.domain.model.OrderModel
import taxi.protaxi.R

class FindingOrderWatcher(
    private val viewModel: OrderDetailsViewModel,
    private val syntax: SimpleSyntax<OrderDetailsState, OrderDetailsSideEffect>
) {
    suspend fun run(order: OrderModel) {
        // Every loaded order is broadcast first, whatever branch follows.
        OrderEvents.orderFlow.emit(order)

        val bid = order.bid
        val status = order.status
        // A bid whose status value is "bid" on a still-finding order hands over to BidFoundAction
        // in a new intent, and no message is posted.
        if (status == OrderModel.Status.FINDING && bid?.status?.value == "bid") {
            viewModel.intent { BidFoundAction(viewModel).run(this) }
            return
        }

        // A non-finding order without a bid means it went to someone else; a non-finding order
        // with a bid posts nothing.
        val otherContractorAssigned = status != OrderModel.Status.FINDING
                && bid == null
        if (otherContractorAssigned) {
            syntax.postSideEffect(
                MessageGiven(ofRes(R.string.order_details_other_contractor_assigned_to_order_msg))
            )
        }
    }
}
