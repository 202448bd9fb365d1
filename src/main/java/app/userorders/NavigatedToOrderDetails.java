/*
 * Value object carrying one OrderModel; its equality, hash code and string form all derive from
 * that single order.
 */
package app.userorders;

import c7.f6_2;

import ru.zalsavel.feature_orders_api.domain.model.OrderModel;

public final class NavigatedToOrderDetails {
    public final OrderModel order;

    public NavigatedToOrderDetails(OrderModel order) {
        this.order = order;
    }

    @Override
    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(!(obj instanceof NavigatedToOrderDetails)) {
            return false;
        }
        NavigatedToOrderDetails other = (NavigatedToOrderDetails)obj;
        return f6_2.c(this.order, other.order);
    }

    @Override
    public final int hashCode() {
        // hashCode requires a non-null order; a null one throws NullPointerException here.
        return this.order.hashCode();
    }

    @Override
    public final String toString() {
        return "NavigatedToOrderDetails(order=" + this.order + ")";
    }
}
