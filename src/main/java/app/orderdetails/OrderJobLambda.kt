package app.orderdetails

import kotlinx.coroutines.CoroutineScope
import orderstatus.isActive
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import ru.zalsavel.feature_orders_api.domain.model.OrderModel
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

/**
 * The job LaunchOrderJobLambda starts (as [OrderDetailsViewModel.orderJob]) for an active order, [model]: while
 * the order stays active it is loaded again every 5 s (OrderPollingLoop) and each load is shown; the order it
 * ends in is stored and broadcast. [completion] is the compiled block's continuation slot, unused by this class.
 */
class OrderJobLambda(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val syntax: SimpleSyntax<OrderDetailsState, OrderDetailsSideEffect>,
    private val model: OrderModel,
    private val viewModel: OrderDetailsViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val lastOrder = Ref.ObjectRef<OrderModel?>()
        lastOrder.element = model
        OrderPollingLoop({ it != null && it.isActive }, lastOrder, viewModel, syntax) { order ->
            viewModel.applyAssigned(syntax, order)
        }.run()
    }
}
