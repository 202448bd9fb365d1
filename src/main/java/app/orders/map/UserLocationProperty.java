/*
 * Kotlin property reference to OrdersMapState.userLocation, shared as INSTANCE. get casts the
 * receiver and may return null, since that field is nullable.
 */
package app.orders.map;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class UserLocationProperty extends PropertyReference1Impl {
    public static final UserLocationProperty INSTANCE = new UserLocationProperty(OrdersMapState.class, "userLocation", "getUserLocation()Lkotlin/Pair;");
    
    public UserLocationProperty(Class owner, String x0, String x1) {
      super(owner, x0, x1, 0);
    }

    @Override
    public final Object get(Object receiver) {
      return ((OrdersMapState) receiver).userLocation;
    }
}
