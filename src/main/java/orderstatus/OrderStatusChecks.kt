@file:JvmName("OrderStatus")

package orderstatus

import ru.zalsavel.feature_orders_api.domain.model.OrderModel

/*
 * Where an order stands for this contractor, read from the status value of the contractor's bid: "bid"
 * (the customer has not answered the bid), "appoint" (the customer appointed the contractor, who must
 * accept), "fulfillment_confirmation" (accepted; the work is to be confirmed on site), "in_work",
 * "completed" (the signed time sheet is to be sent), "confirmation" (the company checks the result),
 * then "done" or "payed"; "canceled" or "refused" end it.
 */

private val OrderModel.bidStatus: String? get() = bid?.status?.value

/** The bid waits for the customer's answer. */
val OrderModel.isPending: Boolean get() = bidStatus == "bid"

/** The order is over for the contractor without being done: the bid or the order was cancelled. */
val OrderModel.isCancelled: Boolean
    get() = bidStatus == "canceled" || bidStatus == "refused" || status == OrderModel.Status.CANCELED

/** The work is done; its signed time sheet is to be sent. */
val OrderModel.isCompleted: Boolean get() = bidStatus == "completed"

/** Nothing is left to do: the work was paid or done, or the order was cancelled. */
val OrderModel.isClosed: Boolean
    get() = bidStatus == "done" || bidStatus == "payed" || status == OrderModel.Status.DONE || isCancelled

/** The contractor has a bid that is answered and not closed yet. */
val OrderModel.isActive: Boolean get() = bid != null && !isPending && !isClosed

/** The status rules, for the Java callers. */
object OrderStatusChecker {
    @JvmStatic
    fun isAppointment(order: OrderModel): Boolean = order.bidStatus == "appoint"

    @JvmStatic
    fun isWaitingForBidConfirmation(order: OrderModel): Boolean = order.isPending

    @JvmStatic
    fun isConfirmation(order: OrderModel): Boolean = order.bidStatus == "confirmation"

    @JvmStatic
    fun isFulfillmentConfirmation(order: OrderModel): Boolean = order.bidStatus == "fulfillment_confirmation"

    @JvmStatic
    fun isCompleted(order: OrderModel): Boolean = order.isCompleted
}

/** The rules behind the badges of the orders list. */
object OrderStatusChecks {
    /** The bid waits for the customer: "on confirmation". */
    @JvmStatic
    fun isOnConfirmation(order: OrderModel): Boolean = order.isPending

    /** The contractor is to confirm the work time until the action's date. */
    @JvmStatic
    fun isAwaitingFulfilment(order: OrderModel): Boolean = OrderStatusChecker.isFulfillmentConfirmation(order)

    /** The contractor is to accept the appointment until the action's date. */
    @JvmStatic
    fun isAwaitingAcceptance(order: OrderModel): Boolean = OrderStatusChecker.isAppointment(order)
}
