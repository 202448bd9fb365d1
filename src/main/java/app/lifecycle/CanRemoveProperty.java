/*
 * Property reference to PinInputState.canRemove built the same way as CanRemoveAccessor; get reads
 * the flag from a PinInputState argument and returns it boxed as a Boolean.
 */
package app.lifecycle;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class CanRemoveProperty extends PropertyReference1Impl {
    public static final CanRemoveProperty INSTANCE = new CanRemoveProperty(PinInputState.class, "canRemove", "getCanRemove()Z");

    @Override
    public final Object get(Object obj) {
        return Boolean.valueOf(((PinInputState) obj).canRemove);
    }

    public CanRemoveProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
