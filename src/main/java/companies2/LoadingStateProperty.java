/*
 * Reflective, read-only property reference to the loadingState of CompaniesState. One instance is
 * shared, its descriptor names the getter returning LoadingState, and get reads the field
 * directly.
 */
package companies2;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class LoadingStateProperty extends PropertyReference1Impl {
    public static final LoadingStateProperty INSTANCE = new LoadingStateProperty(CompaniesState.class, "loadingState", "getLoadingState()Lru/zalsavel/core/presentation/model/LoadingState;");

    @Override
    public final Object get(Object obj) {
        return ((CompaniesState) obj).loadingState;
    }

    public LoadingStateProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }
}
