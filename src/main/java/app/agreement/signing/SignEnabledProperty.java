/*
 * Property reference to NorlaRoState.isSignEnabled. get reads the field and boxes it, so callers
 * receive a Boolean object.
 */
package app.agreement.signing;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class SignEnabledProperty extends PropertyReference1Impl {
    public static final SignEnabledProperty SIGN_ENABLED = new SignEnabledProperty(NorlaRoState.class, "isSignEnabled", "isSignEnabled()Z");

    public SignEnabledProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }

    @Override
    public final Object get(Object obj) {
        return Boolean.valueOf(((NorlaRoState) obj).isSignEnabled);
    }
}
