/*
 * Exposes ReferralsCommonState.isLoading as a Kotlin one-argument property reference, so code that
 * works with property objects can read the loading flag from a state instance.
 */
package app.referrals.state;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class IsLoadingProperty extends PropertyReference1Impl {
    public static final IsLoadingProperty PROPERTY = new IsLoadingProperty(ReferralsCommonState.class, "isLoading", "isLoading()Z");

    @Override
    public final Object get(Object receiver) {
        ReferralsCommonState param = ((ReferralsCommonState) receiver);
        // The boolean field is boxed to a Boolean because get returns Object.
        return param.isLoading;
    }

    public IsLoadingProperty(Class<?> owner, String name, String desc) {
        super(owner, name, desc, 0);
    }
}
