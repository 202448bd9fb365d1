package app.screens;

import runtime.PropertyGetter;

/**
 * Property reference for TinEditingState.loadingState. The third argument is the getter's JVM
 * signature.
 */
public final class LoadingStateProperty extends PropertyGetter {
    public static final LoadingStateProperty LOADING_STATE = new LoadingStateProperty(TinEditingState.class, "loadingState", "getLoadingState()Lru/zalsavel/core/presentation/model/LoadingState;");

    public LoadingStateProperty(Class cls, String str, String str2) {
        super(cls, str, str2);
    }

    @Override
    public final Object get(Object obj) {
        // The argument must be a TinEditingState, or the cast throws.
        return ((TinEditingState) obj).loadingState;
    }
}
