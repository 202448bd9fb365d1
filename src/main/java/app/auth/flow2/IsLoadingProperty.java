/*
 * Kotlin property reference to AuthState.isLoading, shared as INSTANCE. Its get returns the field
 * boxed as a Boolean.
 */
package app.auth.flow2;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class IsLoadingProperty extends PropertyReference1Impl {
    public static final IsLoadingProperty INSTANCE = new IsLoadingProperty(AuthState.class, "isLoading", "isLoading()Z");

    public IsLoadingProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }

    @Override
    public Object get(Object obj) {
        return Boolean.valueOf(((AuthState) obj).isLoading);
    }
}
