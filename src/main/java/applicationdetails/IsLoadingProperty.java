/*
 * Kotlin property reference to ApplicationDetailsState.isLoading, shared through INSTANCE. get
 * casts its argument to the state and boxes the flag, so any other argument type throws a
 * ClassCastException.
 */
package applicationdetails;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class IsLoadingProperty extends PropertyReference1Impl {
    public static final IsLoadingProperty INSTANCE = new IsLoadingProperty(ApplicationDetailsState.class, "isLoading", "isLoading()Z");

    @Override
    public final Object get(Object obj) {
        return Boolean.valueOf(((ApplicationDetailsState) obj).isLoading);
    }

    public IsLoadingProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }
}
