package app.hilt

import app.base.BaseViewModel
import ordersschedule.OrdersScheduleEffect
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

/** The schedule screen's view model as OrdersScheduleLoader and OrdersScheduleRefreshContinuation take it. */
abstract class ProfileViewModel : BaseViewModel(), ContainerHost<OrdersScheduleState, OrdersScheduleEffect> {
    /** Loads the offered schedule and the contractor's choice. */
    abstract suspend fun loadSchedule(syntax: SimpleSyntax<OrdersScheduleState, OrdersScheduleEffect>)
}
