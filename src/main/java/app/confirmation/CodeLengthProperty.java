/*
 * Kotlin property reference to BaseOtpConfirmationState.codeLength, used through its single shared
 * instance.
 */
package app.confirmation;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class CodeLengthProperty extends PropertyReference1Impl {
    public static final CodeLengthProperty instance = new CodeLengthProperty(BaseOtpConfirmationState.class, "codeLength", "getCodeLength()I");

    public CodeLengthProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }

    /**
     * Reads the int field directly and boxes it, as the Object-typed get requires.
     */
    public final Object get(Object obj) {
        return Integer.valueOf(((BaseOtpConfirmationState) obj).codeLength);
    }
}
