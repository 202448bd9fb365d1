/*
 * Kotlin property reference to LocationSelectionState.canApply, shared as one INSTANCE; get reads
 * the field straight from the state passed in.
 */
package app.address.flow;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class CanApplyProperty extends PropertyReference1Impl {
    public static final CanApplyProperty INSTANCE = new CanApplyProperty(LocationSelectionState.class, "canApply", "getCanApply()Z");

    @Override
    public final Object get(Object obj) {
        // The cast is unchecked, so any argument that is not a LocationSelectionState throws
        // ClassCastException.
        return ((LocationSelectionState)obj).canApply;
    }

    public CanApplyProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
