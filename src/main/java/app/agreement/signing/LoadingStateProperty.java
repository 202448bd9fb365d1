package app.agreement.signing;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class LoadingStateProperty extends PropertyReference1Impl {
    /**
     * Accessor for NorlaRoState.loadingState; get reads the field directly, and the
     * strings name its getter.
     */
    public static final LoadingStateProperty LOADING_STATE = new LoadingStateProperty(NorlaRoState.class, "loadingState", "getLoadingState()Lru/zalsavel/core/presentation/model/LoadingState;");

    public LoadingStateProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((NorlaRoState) obj).loadingState;
    }
}
