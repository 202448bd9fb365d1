/*
 * Property reference to TinEditingState.loadingState, shared as LOADING_STATE; get reads the field
 * directly, while the name and signature strings serve Kotlin reflection.
 */
package app.screens;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class LoadingStateProperty extends PropertyReference1Impl {
    public static final LoadingStateProperty LOADING_STATE = new LoadingStateProperty(TinEditingState.class, "loadingState", "getLoadingState()Lru/zalsavel/core/presentation/model/LoadingState;");

    public LoadingStateProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((TinEditingState) obj).loadingState;
    }
}
