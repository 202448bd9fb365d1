package app.userorders;

import ae.q_2;

public final class LoadingStateProperty extends q_2 {
    /**
     * Shared reference that reads loadingState. The name and signature must match the getter
     * getLoadingState.
     */
    public static final LoadingStateProperty LOADING_STATE = new LoadingStateProperty(UserOrdersPageState.class, "loadingState",
            "getLoadingState()Lru/zalsavel/core/presentation/model/LoadingState;");

    @Override
    public final Object get(Object obj) {
        return ((UserOrdersPageState)obj).loadingState;
    }

    public LoadingStateProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
