/*
 * Property reference that reads the email field of an EmailEditingState, so that field can be
 * selected from the state.
 */
package email.editing;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class EmailPropertyReference extends PropertyReference1Impl {
    public static final EmailPropertyReference INSTANCE = new EmailPropertyReference(EmailEditingState.class, "email", "getEmail()Ljava/lang/String;");

    public EmailPropertyReference(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }

    @Override
    public final Object get(Object obj) {
        // The argument must be an EmailEditingState, or the cast throws ClassCastException.
        return ((EmailEditingState) obj).email;
    }
}
