/*
 * Kotlin property reference to AuthState.phoneCountry, shared as INSTANCE. Its get returns the
 * selected PhoneNumberCountry from the given state.
 */
package app.auth.flow2;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class PhoneCountryProperty extends PropertyReference1Impl {
    public static final PhoneCountryProperty INSTANCE = new PhoneCountryProperty(AuthState.class, "phoneCountry", "getPhoneCountry()Lru/zalsavel/component/phone_number_input/model/PhoneNumberCountry;");

    public PhoneCountryProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }

    @Override
    public Object get(Object obj) {
        return ((AuthState) obj).phoneCountry;
    }
}
