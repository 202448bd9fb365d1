package agreement2;

/**
 * Property reference reading CompanyTermsState.loadingState. The cast throws for any other
 * argument type.
 */
public final class LoadingStatePropertyReference
extends ae.q_2 {

    public static final LoadingStatePropertyReference LOADING_STATE = new LoadingStatePropertyReference(CompanyTermsState.class, "loadingState", "getLoadingState()Lru/zalsavel/core/presentation/model/LoadingState;");

    @Override
    public final Object get(Object object) {
        return ((CompanyTermsState)object).loadingState;
    }

    public LoadingStatePropertyReference(Class clazz, String name, String signature) {
        super(clazz, name, signature);
    }
}
