/*
 * Kotlin property reference to the loadingState field of UserOrdersPageState. LOADING_STATE is the
 * single shared instance, and get casts its argument to the state and returns that field as it is.
 */
package app.userorders;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class LoadingStateProperty extends PropertyReference1Impl {
    public static final LoadingStateProperty LOADING_STATE = new LoadingStateProperty(UserOrdersPageState.class, "loadingState",
            "getLoadingState()Lru/zalsavel/core/presentation/model/LoadingState;");

    @Override
    public final Object get(Object obj) {
        return ((UserOrdersPageState)obj).loadingState;
    }

    public LoadingStateProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
