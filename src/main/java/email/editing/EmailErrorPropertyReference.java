/*
 * Property reference that reads emailError from an EmailEditingState, so code can observe that one
 * field of the state on its own.
 */
package email.editing;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class EmailErrorPropertyReference extends PropertyReference1Impl {
    public static final EmailErrorPropertyReference INSTANCE = new EmailErrorPropertyReference(EmailEditingState.class, "emailError", "getEmailError()Ljava/lang/String;");

    public EmailErrorPropertyReference(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }

    @Override
    public final Object get(Object obj) {
        // The argument must be an EmailEditingState, or the cast throws ClassCastException.
        return ((EmailEditingState) obj).emailError;
    }
}
