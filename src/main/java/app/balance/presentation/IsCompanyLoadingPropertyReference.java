/*
 * Kotlin property reference for HomeState.isCompanyLoading. The single INSTANCE reads the field
 * through get and boxes the boolean into a Boolean for callers that select this part of the state.
 */
package app.balance.presentation;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class IsCompanyLoadingPropertyReference extends PropertyReference1Impl {
    public static final IsCompanyLoadingPropertyReference INSTANCE = new IsCompanyLoadingPropertyReference(HomeState.class, "isCompanyLoading", "isCompanyLoading()Z");

    @Override
    public final Object get(Object p0) {
        return ((HomeState) p0).isCompanyLoading;
    }

    public IsCompanyLoadingPropertyReference(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
