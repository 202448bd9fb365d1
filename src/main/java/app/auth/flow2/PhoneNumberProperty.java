/*
 * Kotlin property reference to AuthState.phoneNumber, shared as INSTANCE. Its get returns the
 * entered number string.
 */
package app.auth.flow2;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class PhoneNumberProperty extends PropertyReference1Impl {
    public static final PhoneNumberProperty INSTANCE = new PhoneNumberProperty(AuthState.class, "phoneNumber", "getPhoneNumber()Ljava/lang/String;");

    public PhoneNumberProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }

    @Override
    public Object get(Object obj) {
        return ((AuthState) obj).phoneNumber;
    }
}
