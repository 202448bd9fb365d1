package app.hilt

import ordersschedule.OrdersScheduleEffect
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import kotlin.coroutines.Continuation

/** The schedule's load as the intent OrdersScheduleLoader starts on the view model. */
class OrdersScheduleRefreshContinuation(private val viewModel: ProfileViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (SimpleSyntax<OrdersScheduleState, OrdersScheduleEffect>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<OrdersScheduleState, OrdersScheduleEffect>) = viewModel.loadSchedule(syntax)
}
