/*
 * Kotlin property reference to PinInputState.pin, shared as INSTANCE; get casts its argument to
 * PinInputState and returns the pin string unchanged.
 */
package app.lifecycle;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class PinProperty extends PropertyReference1Impl {
    public static final PinProperty INSTANCE = new PinProperty(PinInputState.class, "pin", "getPin()Ljava/lang/String;");

    @Override
    public final Object get(Object obj) {
        return ((PinInputState) obj).pin;
    }

    public PinProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
