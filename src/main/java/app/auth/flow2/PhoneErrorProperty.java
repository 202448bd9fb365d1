/*
 * Kotlin property reference to AuthState.phoneError, shared as INSTANCE. Its get returns the
 * state's StringResource error.
 */
package app.auth.flow2;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class PhoneErrorProperty extends PropertyReference1Impl {
    public static final PhoneErrorProperty INSTANCE = new PhoneErrorProperty(AuthState.class, "phoneError", "getPhoneError()Lru/zalsavel/core_utils/StringResource;");

    public PhoneErrorProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }

    @Override
    public Object get(Object obj) {
        return ((AuthState) obj).phoneError;
    }
}
