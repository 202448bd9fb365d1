package app.auth.flow2;

public final class IsContactsVisibleProperty extends ae.q_2 {
    /**
     * Reference to AuthState.isContactsVisible with its JVM getter signature; get boxes the field.
     */
    public static final IsContactsVisibleProperty INSTANCE = new IsContactsVisibleProperty(AuthState.class, "isContactsVisible", "isContactsVisible()Z");

    public IsContactsVisibleProperty(Class cls, String str, String str2) {
        super(cls, str, str2);
    }

    @Override
    public Object get(Object obj) {
        return Boolean.valueOf(((AuthState) obj).isContactsVisible);
    }
}
