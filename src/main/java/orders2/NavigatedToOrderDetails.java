/*
 * OrdersEvent carrying the OrderModel to open. Equality depends only on the order, compared
 * through f6_2.c. hashCode calls order.hashCode(), so the order must be non-null whenever the
 * event is hashed.
 */
package orders2;

import c7.f6_2;

import ru.zalsavel.feature_orders_api.domain.model.OrderModel;

public final class NavigatedToOrderDetails implements OrdersEvent {

    public final OrderModel order;

    public NavigatedToOrderDetails(OrderModel orderModel) {
        this.order = orderModel;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigatedToOrderDetails)) {
            return false;
        }
        NavigatedToOrderDetails navigatedToOrderDetails = (NavigatedToOrderDetails) other;
        return f6_2.c(order, navigatedToOrderDetails.order);
    }

    @Override
    public int hashCode() {
        return order.hashCode();
    }

    @Override
    public String toString() {
        return "NavigatedToOrderDetails(order=" + order + ")";
    }
}
