/*
 * A singleton property reference that reads loadingState from an ApplicationsState. get casts its
 * argument, so a different type throws ClassCastException.
 */
package applications;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class LoadingStateProperty extends PropertyReference1Impl {
    public static final LoadingStateProperty INSTANCE = new LoadingStateProperty(ApplicationsState.class, "loadingState", "getLoadingState()Lru/zalsavel/core/presentation/model/LoadingState;");

    public final Object get(Object obj) {
        return ((ApplicationsState) obj).loadingState;
    }

    public LoadingStateProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }
}
