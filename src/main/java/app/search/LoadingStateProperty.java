/*
 * Property reference to SearchState.loadingState, shared through INSTANCE; get reads the field
 * directly, while the descriptor string gives the JVM signature of the getter it stands for.
 */
package app.search;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class LoadingStateProperty extends PropertyReference1Impl {
    public static final LoadingStateProperty INSTANCE = new LoadingStateProperty(SearchState.class, "loadingState", "getLoadingState()Lru/zalsavel/core/presentation/model/LoadingState;");

    public LoadingStateProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((SearchState) obj).loadingState;
    }
}
