/*
 * A Kotlin property reference to the value of OrderModel.Status, kept as a single VALUE instance
 * that OrderMapper uses to read each status constant's value during its lookup.
 */
package app.orders.mapper;

import kotlin.jvm.internal.PropertyReference1Impl;

import ru.zalsavel.feature_orders_api.domain.model.OrderModel;

public final class OrderStatusValueProperty extends PropertyReference1Impl {
    public static final OrderStatusValueProperty VALUE = new OrderStatusValueProperty(OrderModel.Status.class, "value", "getValue()Ljava/lang/String;");

    public OrderStatusValueProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }

    /**
     * Casts the receiver to OrderModel.Status; passing anything else throws ClassCastException.
     */
    @Override
    public final Object get(Object receiver) {
        return  ((OrderModel.Status)receiver).getValue();
    }
}
