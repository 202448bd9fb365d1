/*
 * Property reference to PinInputState.canBiometric with the same owner, name, signature and get
 * behavior as CanBiometricAccessor; get throws ClassCastException for anything other than a
 * PinInputState.
 */
package app.lifecycle;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class CanBiometricProperty extends PropertyReference1Impl {
    public static final CanBiometricProperty INSTANCE = new CanBiometricProperty(PinInputState.class, "canBiometric", "getCanBiometric()Z");

    @Override
    public final Object get(Object obj) {
        return Boolean.valueOf(((PinInputState) obj).canBiometric);
    }

    public CanBiometricProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
