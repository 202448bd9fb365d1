package email.editing;

import ae.q_2;

/**
 * Reads email from an EmailEditingState; get throws ClassCastException for any other receiver.
 */
public final class EmailPropertyReference extends q_2 {
    public static final EmailPropertyReference INSTANCE = new EmailPropertyReference(EmailEditingState.class, "email", "getEmail()Ljava/lang/String;");

    public EmailPropertyReference(Class cls, String str, String str2) {
        super(cls, str, str2);
    }

    @Override
    public final Object get(Object obj) {
        return ((EmailEditingState) obj).email;
    }
}
