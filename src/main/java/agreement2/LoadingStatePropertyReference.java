/*
 * Kotlin property reference to CompanyTermsState.loadingState. LOADING_STATE is the shared
 * instance, and get casts its argument to CompanyTermsState, so an argument of any other type
 * throws ClassCastException.
 */
package agreement2;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class LoadingStatePropertyReference
extends PropertyReference1Impl {

    public static final LoadingStatePropertyReference LOADING_STATE = new LoadingStatePropertyReference(CompanyTermsState.class, "loadingState", "getLoadingState()Lru/zalsavel/core/presentation/model/LoadingState;");

    @Override
    public final Object get(Object object) {
        return ((CompanyTermsState)object).loadingState;
    }

    public LoadingStatePropertyReference(Class clazz, String name, String signature) {
        super(clazz, name, signature, 0);
    }
}
