/*
 * Kotlin property reference to PinInputState.canRemove, shared as INSTANCE; get casts its argument
 * to PinInputState, so any other type throws ClassCastException, and boxes the flag.
 */
package app.lifecycle;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class CanRemoveAccessor extends PropertyReference1Impl {
    public static final CanRemoveAccessor INSTANCE = new CanRemoveAccessor(PinInputState.class, "canRemove", "getCanRemove()Z");

    @Override
    public final Object get(Object obj) {
        return Boolean.valueOf(((PinInputState) obj).canRemove);
    }

    public CanRemoveAccessor(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
