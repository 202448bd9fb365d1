package app.balance.presentation;

public final class IsCompanyLoadingPropertyReference extends ae.q_2 {
    /**
     * Reads HomeState.isCompanyLoading. The signature uses the is-prefixed Boolean getter form.
     */
    public static final IsCompanyLoadingPropertyReference INSTANCE = new IsCompanyLoadingPropertyReference(HomeState.class, "isCompanyLoading", "isCompanyLoading()Z");

    @Override
    public final Object get(Object p0) {
        return ((HomeState) p0).isCompanyLoading;
    }

    public IsCompanyLoadingPropertyReference(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
