/*
 * Kotlin property reference to PinInputState.isLoading, whose getter signature is isLoading()Z
 * rather than a get-prefixed name; get casts to PinInputState and returns the flag boxed.
 */
package app.lifecycle;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class IsLoadingProperty extends PropertyReference1Impl {
    public static final IsLoadingProperty INSTANCE = new IsLoadingProperty(PinInputState.class, "isLoading", "isLoading()Z");

    @Override
    public final Object get(Object obj) {
        return Boolean.valueOf(((PinInputState) obj).isLoading);
    }

    public IsLoadingProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
