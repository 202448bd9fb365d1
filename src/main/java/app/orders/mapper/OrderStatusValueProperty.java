package app.orders.mapper;

import ae.q_2;

import ru.zalsavel.feature_orders_api.domain.model.OrderModel;

/**
 * Property reference to the status's getValue(); get returns the string value that response
 * statuses are matched against.
 */
public final class OrderStatusValueProperty extends q_2 {
    public static final OrderStatusValueProperty VALUE = new OrderStatusValueProperty(OrderModel.Status.class, "value", "getValue()Ljava/lang/String;");

    public OrderStatusValueProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }

    @Override
    public final Object get(Object receiver) {
        return  ((OrderModel.Status)receiver).getValue();
    }
}
