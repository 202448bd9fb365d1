package email.editing;

import ae.q_2;

/**
 * Reads emailError from an EmailEditingState; get throws ClassCastException for any other
 * receiver.
 */
public final class EmailErrorPropertyReference extends q_2 {
    public static final EmailErrorPropertyReference INSTANCE = new EmailErrorPropertyReference(EmailEditingState.class, "emailError", "getEmailError()Ljava/lang/String;");

    public EmailErrorPropertyReference(Class cls, String str, String str2) {
        super(cls, str, str2);
    }

    @Override
    public final Object get(Object obj) {
        return ((EmailEditingState) obj).emailError;
    }
}
