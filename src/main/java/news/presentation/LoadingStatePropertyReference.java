/*
 * Kotlin property reference for NewsState.loadingState, named with its JVM getter signature. get()
 * returns the field of the given NewsState, and any other argument type throws ClassCastException.
 */
package news.presentation;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class LoadingStatePropertyReference extends PropertyReference1Impl {
    public static final LoadingStatePropertyReference INSTANCE = new LoadingStatePropertyReference(NewsState.class, "loadingState", "getLoadingState()Lru/zalsavel/core/presentation/model/LoadingState;");

    public LoadingStatePropertyReference(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }

    @Override
    public Object get(Object obj) {
        return ((NewsState) obj).loadingState;
    }
}
