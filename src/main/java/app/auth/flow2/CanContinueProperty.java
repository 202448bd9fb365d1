package app.auth.flow2;

public final class CanContinueProperty extends ae.q_2 {
    /**
     * Reference to AuthState.canContinue with its JVM getter signature; get boxes the field.
     */
    public static final CanContinueProperty INSTANCE = new CanContinueProperty(AuthState.class, "canContinue", "getCanContinue()Z");

    public CanContinueProperty(Class cls, String str, String str2) {
        super(cls, str, str2);
    }

    @Override
    public Object get(Object obj) {
        return Boolean.valueOf(((AuthState) obj).canContinue);
    }
}
