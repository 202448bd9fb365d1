package ordersschedule

/** A one-off event of the "my schedule" screen (handled by app.address.flow.SideEffectHandler kind 4). */
interface OrdersScheduleEffect

/** The schedule was saved: back to the orders list, which refreshes its schedule row. */
object NavigatedBackWithRefreshRequest : OrdersScheduleEffect
