/*
 * Kotlin property reference for PinCreateState.canRemove, kept as one shared instance; get casts
 * its argument to PinCreateState and reads the field directly.
 */
package pin;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class CanRemoveProperty extends PropertyReference1Impl {
    public static final CanRemoveProperty instance = new CanRemoveProperty(PinCreateState.class, "canRemove", "getCanRemove()Z");

    @Override
    public final Object get(Object object) {
        return ((PinCreateState)object).canRemove;
    }

    public CanRemoveProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
