package app.auth.flow2;

public final class PhoneNumberProperty extends ae.q_2 {
    /**
     * Reference to AuthState.phoneNumber with its JVM getter signature; get reads the field.
     */
    public static final PhoneNumberProperty INSTANCE = new PhoneNumberProperty(AuthState.class, "phoneNumber", "getPhoneNumber()Ljava/lang/String;");

    public PhoneNumberProperty(Class cls, String str, String str2) {
        super(cls, str, str2);
    }

    @Override
    public Object get(Object obj) {
        return ((AuthState) obj).phoneNumber;
    }
}
