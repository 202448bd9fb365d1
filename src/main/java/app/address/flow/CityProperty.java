/*
 * Kotlin property reference to LocationSelectionState.city, shared as one INSTANCE; get returns
 * the city field of the state it is given.
 */
package app.address.flow;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class CityProperty extends PropertyReference1Impl {
    public static final CityProperty INSTANCE = new CityProperty(LocationSelectionState.class, "city", "getCity()Ljava/lang/String;");

    @Override
    public final Object get(Object obj) {
        // The cast is unchecked, so a non-state argument throws ClassCastException.
        return ((LocationSelectionState)obj).city;
    }

    public CityProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
