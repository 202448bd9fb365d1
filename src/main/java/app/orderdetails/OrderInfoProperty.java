/*
 * Shared property reference to OrderDetailsState.orderInfo; get returns that field, which may be
 * null, from the state passed in.
 */
package app.orderdetails;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class OrderInfoProperty extends PropertyReference1Impl {
    public final static OrderInfoProperty orderInfoRef = new OrderInfoProperty(OrderDetailsState.class, "orderInfo", "getOrderInfo()Lru/zalsavel/feature_orders_impl/orders/presentation/details/OrderDetailsState$OrderInfo;");

    @Override
    public final Object get(Object obj) {
        return ((OrderDetailsState) obj).orderInfo;
    }

    public OrderInfoProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
