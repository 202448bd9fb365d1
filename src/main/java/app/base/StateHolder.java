/*
 * Holds one state controller that starts out holding Hide.
 */
package app.base;

import app.orders.OrdersController;

public final class StateHolder {
    public final OrdersController state = new OrdersController(Hide.INSTANCE);
}
