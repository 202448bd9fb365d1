/*
 * Property reference to RateManagerUiState.isLoading, shared as INSTANCE; get casts its argument
 * to the state and boxes the field as Boolean.
 */
package app.ratemanager.ui;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class LoadingProperty extends PropertyReference1Impl {
    /**
     * The last string is the JVM getter signature, Z meaning a boolean return.
     */
    public static final LoadingProperty INSTANCE = new LoadingProperty(RateManagerUiState.class, "isLoading", "isLoading()Z");

    public LoadingProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }

    @Override
    public final Object get(Object obj) {
        return Boolean.valueOf(((RateManagerUiState) obj).isLoading);
    }
}
