package replenishment2;

import ae.q_2;

public final class LoadingStateProperty extends q_2 {

    /**
     * Describes ReplenishmentSourcesState.loadingState; the signature string is the JVM descriptor
     * of getLoadingState().
     */
    public static final LoadingStateProperty LOADING_STATE = new LoadingStateProperty(
            ReplenishmentSourcesState.class, "loadingState", "getLoadingState()Lru/zalsavel/core/presentation/model/LoadingState;"
    );

    @Override
    public final Object get(Object input) {
        return ((ReplenishmentSourcesState) input).loadingState;
    }

    public LoadingStateProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
