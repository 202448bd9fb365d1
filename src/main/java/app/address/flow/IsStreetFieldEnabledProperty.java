/*
 * Kotlin property reference to LocationSelectionState.streetFieldEnabled, exposed under the name
 * isStreetFieldEnabled and shared as one INSTANCE; get reads that field.
 */
package app.address.flow;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class IsStreetFieldEnabledProperty extends PropertyReference1Impl {
    public static final IsStreetFieldEnabledProperty INSTANCE = new IsStreetFieldEnabledProperty(LocationSelectionState.class, "isStreetFieldEnabled", "isStreetFieldEnabled()Z");

    @Override
    public final Object get(Object obj) {
        // The cast is unchecked, so passing anything other than a LocationSelectionState fails
        // here.
        return ((LocationSelectionState)obj).streetFieldEnabled;
    }

    public IsStreetFieldEnabledProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
