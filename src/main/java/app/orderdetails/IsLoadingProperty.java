/*
 * Shared property reference to OrderDetailsState.isLoading; get reads the flag from the given
 * state and returns it boxed as a Boolean.
 */
package app.orderdetails;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class IsLoadingProperty extends PropertyReference1Impl {
    public final static IsLoadingProperty isLoadingRef = new IsLoadingProperty(OrderDetailsState.class, "isLoading", "isLoading()Z");

    @Override
    public final Object get(Object obj) {
        return ((OrderDetailsState) obj).isLoading;
    }

    public IsLoadingProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
