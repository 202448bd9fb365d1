/*
 * Kotlin property reference to LocationSelectionState.street, shared as one INSTANCE; get reads
 * the street field of the state it is given.
 */
package app.address.flow;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class StreetProperty extends PropertyReference1Impl {
    public static final StreetProperty INSTANCE = new StreetProperty(LocationSelectionState.class, "street", "getStreet()Ljava/lang/String;");

    @Override
    public final Object get(Object obj) {
        // The cast is unchecked, so an argument that is not a LocationSelectionState throws
        // ClassCastException.
        return ((LocationSelectionState)obj).street;
    }

    public StreetProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
