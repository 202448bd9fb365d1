/*
 * Kotlin property reference for PinCreateState.pin, kept as one shared instance; get casts its
 * argument to PinCreateState and reads the field directly.
 */
package pin;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class PinValueProperty extends PropertyReference1Impl {
    public static final PinValueProperty instance = new PinValueProperty(PinCreateState.class, "pin", "getPin()Ljava/lang/String;");

    @Override
    public final Object get(Object object) {
        return ((PinCreateState)object).pin;
    }

    public PinValueProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
