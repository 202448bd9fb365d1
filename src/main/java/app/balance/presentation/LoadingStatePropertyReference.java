/*
 * Kotlin property reference for HomeState.loadingState. get casts its argument to HomeState and
 * returns the field, so passing any other type fails with ClassCastException. INSTANCE holds one
 * shared copy.
 */
package app.balance.presentation;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class LoadingStatePropertyReference extends PropertyReference1Impl {
    public static final LoadingStatePropertyReference INSTANCE = new LoadingStatePropertyReference(HomeState.class, "loadingState", "getLoadingState()Lru/zalsavel/core/presentation/model/LoadingState;");

    @Override
    public final Object get(Object homeState) {
        return ((HomeState) homeState).loadingState;
    }

    public LoadingStatePropertyReference(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
