/*
 * Pairs a MapMappers with an OrdersMapFragmentResultListener, storing both as given without
 * checks.
 */
package map.marker;

import app.orders.map.OrdersMapFragmentResultListener;

public final class MapComponents {
    public final MapMappers mapper;
    public final OrdersMapFragmentResultListener source;

    public MapComponents(MapMappers mapper, OrdersMapFragmentResultListener source) {
        this.mapper = mapper;
        this.source = source;
    }
}
