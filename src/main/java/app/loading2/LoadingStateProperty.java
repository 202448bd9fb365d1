/*
 * Kotlin property reference for MoreState.loadingState, shared as LOADING_STATE, so callers can
 * observe that field by reference.
 */
package app.loading2;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class LoadingStateProperty extends PropertyReference1Impl {
    public static final LoadingStateProperty LOADING_STATE = new LoadingStateProperty(MoreState.class, "loadingState", "getLoadingState()Lru/zalsavel/core/presentation/model/LoadingState;");

    public LoadingStateProperty(Class cls, String string, String string2) {
        super(cls, string, string2, 0);
    }

    @Override
    public final Object get(Object obj) {
        // Reads the field directly; it casts first, so a non-MoreState argument throws.
        return ((MoreState)obj).loadingState;
    }
}
