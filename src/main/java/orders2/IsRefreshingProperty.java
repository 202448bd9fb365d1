/*
 * Property reference for OrdersState.isRefreshing. get casts its argument to OrdersState and
 * returns the flag boxed as a Boolean, through the shared INSTANCE.
 */
package orders2;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class IsRefreshingProperty extends PropertyReference1Impl {

    public static final IsRefreshingProperty INSTANCE = new IsRefreshingProperty(OrdersState.class, "isRefreshing", "isRefreshing()Z");

    @Override
    public Object get(Object state) {
        return Boolean.valueOf(((OrdersState) state).isRefreshing);
    }

    public IsRefreshingProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
