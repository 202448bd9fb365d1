/*
 * Kotlin property reference for PhoneNumberCountrySearchState.loadingState, held as a shared
 * instance. get casts its argument to that state and returns the field, throwing
 * ClassCastException for any other type.
 */
package app.phonecountry;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class LoadingStatePropertyRef extends PropertyReference1Impl {
    public static final LoadingStatePropertyRef instance = new LoadingStatePropertyRef(PhoneNumberCountrySearchState.class, "loadingState", "getLoadingState()Lru/zalsavel/core/presentation/model/LoadingState;");

    @Override
    public final Object get(Object obj) {
        return ((PhoneNumberCountrySearchState) obj).loadingState;
    }

    public LoadingStatePropertyRef(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }
}
