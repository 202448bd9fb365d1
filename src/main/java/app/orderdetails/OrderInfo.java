/*
 * Pairs a required order with an optional badge for display; equality and hashing use both.
 */
package app.orderdetails;

import ui.order.OrderBadgeItem;

import kotlin.jvm.internal.Intrinsics;

import ru.zalsavel.feature_orders_api.domain.model.OrderModel;

public final class OrderInfo {

    public final OrderModel order;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderInfo)) {
            return false;
        }
        OrderInfo orderDetailsState = (OrderInfo) obj;
        if (!Intrinsics.areEqual(order, orderDetailsState.order)) {
            return false;
        }
        if (!Intrinsics.areEqual(badge, orderDetailsState.badge)) {
            return false;
        }

        return true;
    }

    /**
     * May be null, in which case the sheet hides its badge view.
     */
    public final OrderBadgeItem badge;

    @Override
    public final int hashCode() {
        // The hash is order * 31 plus the badge hash, or plus 0 when there is no badge.
        int hashCode = order.hashCode() * 31;
        OrderBadgeItem orderBadgeItem = this.badge;
        return hashCode + (orderBadgeItem == null ? 0 : orderBadgeItem.hashCode());
    }

    @Override
    public final String toString() {
        return "OrderInfo(order=" + order + ", badge=" + badge + ")";
    }

    public OrderInfo(OrderModel orderModel, OrderBadgeItem orderBadgeItem) {
        // A null order is rejected, which lets hashCode call order.hashCode() without a check.
        Intrinsics.checkNotNullParameter(orderModel, "order");
        this.order = orderModel;
        this.badge = orderBadgeItem;
    }
}
