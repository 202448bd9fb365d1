/*
 * Property reference for ReplenishmentState.isLoading with a single INSTANCE. get returns the flag
 * boxed as a Boolean, because get returns Object.
 */
package app.replenishment;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class IsLoadingProperty extends PropertyReference1Impl {
    public static final IsLoadingProperty INSTANCE = new IsLoadingProperty(ReplenishmentState.class, "isLoading", "isLoading()Z");

    @Override
    public final Object get(Object obj) {
        return Boolean.valueOf(((ReplenishmentState) obj).isLoading);
    }

    public IsLoadingProperty(Class cls, String name, String signature) {
        super(cls, name, signature, 0);
    }
}
