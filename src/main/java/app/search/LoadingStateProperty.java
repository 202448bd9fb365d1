package app.search;

import ae.q_2;

public final class LoadingStateProperty extends q_2 {
    /**
     * Reads loadingState; the descriptor's return type must stay LoadingState in this package
     * path.
     */
    public static final LoadingStateProperty INSTANCE = new LoadingStateProperty(SearchState.class, "loadingState", "getLoadingState()Lru/zalsavel/core/presentation/model/LoadingState;");

    public LoadingStateProperty(Class cls, String str, String str2) {
        super(cls, str, str2);
    }

    @Override
    public final Object get(Object obj) {
        return ((SearchState) obj).loadingState;
    }
}
