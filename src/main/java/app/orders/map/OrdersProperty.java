/*
 * Kotlin property reference to OrdersMapState.orders, shared as INSTANCE. get casts its receiver
 * to OrdersMapState and returns the list.
 */
package app.orders.map;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class OrdersProperty extends PropertyReference1Impl {
    public static final OrdersProperty INSTANCE = new OrdersProperty(OrdersMapState.class, "orders", "getOrders()Ljava/util/List;");
    
    public OrdersProperty(Class owner, String x0, String x1) {
      super(owner, x0, x1, 0); // name, signature
    }

    @Override
    public final Object get(Object receiver) {
      return ((OrdersMapState) receiver).orders;
    }
}
