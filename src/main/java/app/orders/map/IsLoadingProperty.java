/*
 * Kotlin property reference to OrdersMapState.isLoading, shared as INSTANCE. get casts its
 * receiver, so a receiver that is not an OrdersMapState throws ClassCastException.
 */
package app.orders.map;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class IsLoadingProperty extends PropertyReference1Impl {
    public static final IsLoadingProperty INSTANCE = new IsLoadingProperty(OrdersMapState.class, "isLoading", "isLoading()Z");
    
    public IsLoadingProperty(Class owner, String x0, String x1) {
      super(owner, x0, x1, 0);
    }

    @Override
    public final Object get(Object receiver) {
      return ((OrdersMapState) receiver).isLoading;
    }
}
