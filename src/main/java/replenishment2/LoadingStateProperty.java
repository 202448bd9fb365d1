/*
 * Property reference named loadingState on ReplenishmentSourcesState; get casts its argument to
 * that state and returns its loadingState field, so any other argument type throws
 * ClassCastException.
 */
package replenishment2;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class LoadingStateProperty extends PropertyReference1Impl {

    public static final LoadingStateProperty LOADING_STATE = new LoadingStateProperty(
            ReplenishmentSourcesState.class, "loadingState", "getLoadingState()Lru/zalsavel/core/presentation/model/LoadingState;"
    );

    @Override
    public final Object get(Object input) {
        return ((ReplenishmentSourcesState) input).loadingState;
    }

    public LoadingStateProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
