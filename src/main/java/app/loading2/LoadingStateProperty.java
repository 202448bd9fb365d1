package app.loading2;

import ae.q_2;

public final class LoadingStateProperty extends q_2 {
    /**
     * Reference to MoreState.loadingState. If the getter is renamed or retyped, the signature
     * string must change with it.
     */
    public static final LoadingStateProperty LOADING_STATE = new LoadingStateProperty(MoreState.class, "loadingState", "getLoadingState()Lru/zalsavel/core/presentation/model/LoadingState;");

    public LoadingStateProperty(Class cls, String string, String string2) {
        super(cls, string, string2);
    }

    @Override
    public final Object get(Object obj) {
        return ((MoreState)obj).loadingState;
    }
}
