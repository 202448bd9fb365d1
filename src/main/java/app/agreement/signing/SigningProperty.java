/*
 * Property reference to NorlaRoState.isSigning. get reads the field and returns it boxed as a
 * Boolean.
 */
package app.agreement.signing;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class SigningProperty extends PropertyReference1Impl {
    public static final SigningProperty SIGNING = new SigningProperty(NorlaRoState.class, "isSigning", "isSigning()Z");

    public SigningProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }

    @Override
    public final Object get(Object obj) {
        return Boolean.valueOf(((NorlaRoState) obj).isSigning);
    }
}
