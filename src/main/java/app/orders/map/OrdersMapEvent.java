package app.orders.map;

/** A one-off event of the orders map screen (navigation, permission and failure messages), posted as its side effect. */
public interface OrdersMapEvent {
}
