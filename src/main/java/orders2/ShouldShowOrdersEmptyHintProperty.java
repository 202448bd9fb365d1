/*
 * Property reference for OrdersState.shouldShowOrdersEmptyHint. The shared INSTANCE's get casts
 * its argument to OrdersState and returns the flag as a boxed Boolean, throwing ClassCastException
 * for other types.
 */
package orders2;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ShouldShowOrdersEmptyHintProperty extends PropertyReference1Impl {

    public static final ShouldShowOrdersEmptyHintProperty INSTANCE = new ShouldShowOrdersEmptyHintProperty(OrdersState.class, "shouldShowOrdersEmptyHint", "getShouldShowOrdersEmptyHint()Z");

    @Override
    public Object get(Object state) {
        return Boolean.valueOf(((OrdersState) state).shouldShowOrdersEmptyHint);
    }

    public ShouldShowOrdersEmptyHintProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
