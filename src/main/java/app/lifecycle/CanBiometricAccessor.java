/*
 * Kotlin property reference to PinInputState.canBiometric, shared as INSTANCE; get casts its
 * argument to PinInputState and returns the flag boxed as a Boolean.
 */
package app.lifecycle;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class CanBiometricAccessor extends PropertyReference1Impl {
    public static final CanBiometricAccessor INSTANCE = new CanBiometricAccessor(PinInputState.class, "canBiometric", "getCanBiometric()Z");

    @Override
    public final Object get(Object obj) {
        return Boolean.valueOf(((PinInputState) obj).canBiometric);
    }

    public CanBiometricAccessor(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
