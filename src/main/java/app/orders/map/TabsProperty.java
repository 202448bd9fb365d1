/*
 * Kotlin property reference to OrdersMapState.tabs, shared as INSTANCE. get casts its receiver to
 * OrdersMapState and returns the set.
 */
package app.orders.map;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class TabsProperty extends PropertyReference1Impl {
    public static final TabsProperty INSTANCE = new TabsProperty(OrdersMapState.class, "tabs", "getTabs()Ljava/util/Set;");
    
    public TabsProperty(Class owner, String x0, String x1) {
      super(owner, x0, x1, 0);
    }

    @Override
    public final Object get(Object receiver) {
      return ((OrdersMapState) receiver).tabs;
    }
}
