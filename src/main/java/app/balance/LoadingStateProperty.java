/*
 * Property reference that reads the loadingState of a BalanceDetailsState, so status changes can
 * be passed and read apart from the item list.
 */
package app.balance;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class LoadingStateProperty extends PropertyReference1Impl {
    public static final LoadingStateProperty INSTANCE = new LoadingStateProperty(BalanceDetailsState.class, "loadingState", "getLoadingState()Lru/zalsavel/core/presentation/model/LoadingState;");

    public final Object get(Object obj) {
        return ((BalanceDetailsState) obj).loadingState;
    }

    public LoadingStateProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }
}
