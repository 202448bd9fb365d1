/*
 * Kotlin property reference to BaseOtpConfirmationState.inputCodeFieldState, used through its
 * single shared instance; get returns the field as is.
 */
package app.confirmation;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class InputCodeFieldStateProperty extends PropertyReference1Impl {
    public static final InputCodeFieldStateProperty instance = new InputCodeFieldStateProperty(BaseOtpConfirmationState.class, "inputCodeFieldState", "getInputCodeFieldState()Lru/zalsavel/feature_otp_confirmation/presentation/BaseOtpConfirmationState$InputCodeFieldState;");

    public InputCodeFieldStateProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }

    /**
     * The receiver is cast unchecked, so passing any other object throws ClassCastException.
     */
    public final Object get(Object obj) {
        return ((BaseOtpConfirmationState) obj).inputCodeFieldState;
    }
}
