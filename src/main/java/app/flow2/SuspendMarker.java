/*
 * Marker interface that adds nothing to OrdersDataSource beyond its own type.
 */
package app.flow2;

import orders.OrdersDataSource;

public interface SuspendMarker extends OrdersDataSource {}
