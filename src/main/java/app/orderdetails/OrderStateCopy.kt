package app.orderdetails

import ru.zalsavel.feature_orders_api.domain.model.OrderModel

/** The Kotlin callers' copy of an order's state (OrderState is a Java class): the fields not named stay. */
fun OrderState.copy(
    order: OrderModel = this.order,
    isLoading: Boolean = this.isLoading,
    footerState: FooterState = this.footerState,
): OrderState = OrderState(order, isLoading, footerState)

/** The Kotlin callers' copy of the shown state (OrderDetailsState is a Java class): the fields not named stay. */
fun OrderDetailsState.copy(
    orderInfo: OrderInfo? = this.orderInfo,
    isLoading: Boolean = this.isLoading,
    footerState: FooterState? = this.footerState,
): OrderDetailsState = OrderDetailsState(orderInfo, isLoading, footerState)
