/*
 * Empty marker type for orders-map effects; it declares no members.
 */
package app.orders.map;

public interface OrdersMapEffect {
}
