package talsarix;

import kotlin.jvm.internal.PropertyReference1Impl;

/**
 * Property reference to BankCardTalsaRixState.loadingState. get casts its receiver, so
 * any other type throws ClassCastException.
 */
public final class LoadingStateProperty extends PropertyReference1Impl {
    public static final LoadingStateProperty loadingStateProperty = new LoadingStateProperty(BankCardTalsaRixState.class, "loadingState", "getLoadingState()Lru/zalsavel/core/presentation/model/LoadingState;");

    @Override
    public final Object get(Object obj) {
        return ((BankCardTalsaRixState) obj).loadingState;
    }

    public LoadingStateProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }
}
