/*
 * Kotlin property reference exposed as isLoading, shared as one INSTANCE; get reads the boolean
 * field named loading and boxes it.
 */
package app.address.flow;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class IsLoadingProperty extends PropertyReference1Impl {
    public static final IsLoadingProperty INSTANCE = new IsLoadingProperty(LocationSelectionState.class, "isLoading", "isLoading()Z");

    @Override
    public final Object get(Object obj) {
        // The field is a primitive boolean, so Boolean.valueOf boxes it because get must return an
        // Object.
        return Boolean.valueOf(((LocationSelectionState)obj).loading);
    }

    public IsLoadingProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
