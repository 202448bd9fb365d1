/*
 * Polls the order every 5 seconds while a predicate on the last loaded order holds. It then emits
 * the order from the orbit state to OrderEvents and passes it to a callback. The caller's
 * ObjectRef keeps the latest order between rounds.
 */
package app.orderdetails

import kotlinx.coroutines.delay
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import ru.zalsavel.feature_orders_api.domain.model.OrderModel
import kotlin.jvm.internal.Ref

class OrderPollingLoop(
    private val shouldKeepPolling: (OrderModel?) -> Boolean,
    private val lastOrder: Ref.ObjectRef<OrderModel?>,
    private val viewModel: OrderDetailsViewModel,
    private val syntax: SimpleSyntax<OrderDetailsState, OrderDetailsSideEffect>,
    private val onResult: suspend (OrderModel) -> Unit
) {
    suspend fun run() {
        while (true) {
            // The check runs before the first delay. If it already fails, the loop returns without
            // loading anything.
            if (!shouldKeepPolling(lastOrder.element)) {
                // The result comes from the orbit state, not from lastOrder, so it reflects what
                // loadOrder last stored there.
                val result = syntax.state.orderInfo?.order
                    ?: error("order can not be null after polling")
                OrderEvents.orderFlow.emit(result)
                onResult(result)
                return
            }
            // delay is cancellable, so cancelling the coroutine also ends the loop.
            delay(5000)
            viewModel.loadOrder(syntax) { order -> lastOrder.element = order }
        }
    }
}
