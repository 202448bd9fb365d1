/*
 * Map event that carries one OrderModel. Its equality, hash code and text all come from that
 * order.
 */
package app.orders.map;

import kotlin.jvm.internal.Intrinsics;

import ru.zalsavel.feature_orders_api.domain.model.OrderModel;

public final class NavigatedToOrderDetails implements OrdersMapEvent{
    public final OrderModel order;

    /**
     * No null check is made here. hashCode calls order.hashCode(), so a null order makes hashCode
     * throw NullPointerException, while equals still compares through Intrinsics.areEqual.
     */
    public NavigatedToOrderDetails(OrderModel order) {
        this.order = order;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NavigatedToOrderDetails)) {
            return false;
        }
        NavigatedToOrderDetails other = (NavigatedToOrderDetails) o;
        if (!Intrinsics.areEqual(this.order, other.order)) {
        return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
      return this.order.hashCode();
    }

    @Override
    public String toString() {
      return "NavigatedToOrderDetails(order=" + this.order + ")";
    }
}
