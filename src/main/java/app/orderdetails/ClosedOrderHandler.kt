package app.orderdetails

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * The footer's button on a closed order (done, paid or cancelled): nothing is left to do with it,
 * so the sheet is closed.
 */
class ClosedOrderHandler {
    suspend fun run(syntax: SimpleSyntax<OrderDetailsState, OrderDetailsSideEffect>) {
        syntax.postSideEffect(NavigatedBack.INSTANCE)
    }
}
