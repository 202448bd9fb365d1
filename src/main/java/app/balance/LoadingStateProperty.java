package app.balance;

/**
 * Property reference for BalanceDetailsState.loadingState. The name and signature strings must
 * match its getter.
 */
public final class LoadingStateProperty extends ae.q_2 {
    public static final LoadingStateProperty INSTANCE = new LoadingStateProperty(BalanceDetailsState.class, "loadingState", "getLoadingState()Lru/zalsavel/core/presentation/model/LoadingState;");

    public final Object get(Object obj) {
        return ((BalanceDetailsState) obj).loadingState;
    }

    public LoadingStateProperty(Class cls, String str, String str2) {
        super(cls, str, str2);
    }
}
