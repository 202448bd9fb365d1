/*
 * Kotlin property reference to BaseOtpConfirmationState.code, used through its single shared
 * instance.
 */
package app.confirmation;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class CodeProperty extends PropertyReference1Impl {
    public static final CodeProperty instance = new CodeProperty(BaseOtpConfirmationState.class, "code", "getCode()Ljava/lang/String;");

    public CodeProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }

    /**
     * Casts the receiver and returns the code field without calling any getter.
     */
    public final Object get(Object obj) {
        return ((BaseOtpConfirmationState) obj).code;
    }
}
