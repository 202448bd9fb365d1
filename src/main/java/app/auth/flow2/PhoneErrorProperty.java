package app.auth.flow2;

public final class PhoneErrorProperty extends ae.q_2 {
    /**
     * Reference to AuthState.phoneError with its JVM getter signature; get reads the field.
     */
    public static final PhoneErrorProperty INSTANCE = new PhoneErrorProperty(AuthState.class, "phoneError", "getPhoneError()Lru/zalsavel/core_utils/StringResource;");

    public PhoneErrorProperty(Class cls, String str, String str2) {
        super(cls, str, str2);
    }

    @Override
    public Object get(Object obj) {
        return ((AuthState) obj).phoneError;
    }
}
