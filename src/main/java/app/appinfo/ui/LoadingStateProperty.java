/*
 * Shared reflective property reference to AppInfoState.loadingState. get casts its argument to
 * AppInfoState and returns the field, so any other receiver type fails with ClassCastException.
 * The last constructor argument gives the getter's JVM signature.
 */
package app.appinfo.ui;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class LoadingStateProperty extends PropertyReference1Impl {
    public static final LoadingStateProperty INSTANCE = new LoadingStateProperty(AppInfoState.class, "loadingState", "getLoadingState()Lru/zalsavel/core/presentation/model/LoadingState;");

    @Override
    public final Object get(Object obj) {
        return ((AppInfoState) obj).loadingState;
    }

    public LoadingStateProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }
}
