package app.fullname;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class LoadingStateProperty extends PropertyReference1Impl {
    /**
     * Property reference to loadingState; the third argument is the JVM signature of the matching
     * getter.
     */
    public static final LoadingStateProperty LOADING_STATE_PROPERTY = new LoadingStateProperty(FullNameEditingState.class, "loadingState", "getLoadingState()Lru/zalsavel/core/presentation/model/LoadingState;");

    @Override
    public final Object get(Object _this) {
        return ((FullNameEditingState) _this).loadingState;
    }

    public LoadingStateProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }
}
