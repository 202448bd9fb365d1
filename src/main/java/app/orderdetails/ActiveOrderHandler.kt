package app.orderdetails

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import orderstatus.OrderStatusChecker

/**
 * The footer's button on an order whose bid was accepted: once the order waits for the fulfilment
 * confirmation, the device position is needed, so the location permission is asked first (the sheet
 * then runs LocationRefreshJob); once the work is done ("send the time sheet"), the sheet explains the photo of the
 * signed work-time sheet before the camera opens. In the other active states the button does nothing.
 */
class ActiveOrderHandler {
    suspend fun run(syntax: SimpleSyntax<OrderDetailsState, OrderDetailsSideEffect>) {
        val order = syntax.state.orderInfo?.order ?: return
        if (OrderStatusChecker.isFulfillmentConfirmation(order)) {
            syntax.postSideEffect(LocationPermissionNeeded.INSTANCE)
        } else if (OrderStatusChecker.isCompleted(order)) {
            syntax.postSideEffect(NavigatedToSolsaDexVerificationExplanation.INSTANCE)
        }
    }
}
