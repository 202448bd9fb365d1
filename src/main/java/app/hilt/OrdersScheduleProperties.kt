package app.hilt

/** The state properties the schedule screen watches. */
object LoadingProperty : (OrdersScheduleState) -> Boolean {
    override fun invoke(state: OrdersScheduleState): Boolean = state.isLoading
}

object ItemsProperty : (OrdersScheduleState) -> List<Any> {
    override fun invoke(state: OrdersScheduleState): List<Any> = state.items
}

/** Apply is offered once the schedule's rows are there and no load or save is running. */
object ApplyButtonVisibleProperty : (OrdersScheduleState) -> Boolean {
    override fun invoke(state: OrdersScheduleState): Boolean = state.items.isNotEmpty() && !state.isLoading
}
