package app.auth.flow2;

public final class IsLoadingProperty extends ae.q_2 {
    /**
     * Reference to AuthState.isLoading with its JVM getter signature; get boxes the field.
     */
    public static final IsLoadingProperty INSTANCE = new IsLoadingProperty(AuthState.class, "isLoading", "isLoading()Z");

    public IsLoadingProperty(Class cls, String str, String str2) {
        super(cls, str, str2);
    }

    @Override
    public Object get(Object obj) {
        return Boolean.valueOf(((AuthState) obj).isLoading);
    }
}
