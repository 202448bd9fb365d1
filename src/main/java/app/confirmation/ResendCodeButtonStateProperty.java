/*
 * Kotlin property reference to BaseOtpConfirmationState.resendCodeButtonState, used through its
 * single shared instance.
 */
package app.confirmation;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ResendCodeButtonStateProperty extends PropertyReference1Impl {
    public static final ResendCodeButtonStateProperty instance = new ResendCodeButtonStateProperty(BaseOtpConfirmationState.class, "resendCodeButtonState", "getResendCodeButtonState()Lru/zalsavel/feature_otp_confirmation/presentation/BaseOtpConfirmationState$ResendCodeButtonState;");

    public ResendCodeButtonStateProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }

    /**
     * Casts the receiver unchecked and returns the stored button state, which is never null when
     * the state came from copy$default.
     */
    public final Object get(Object obj) {
        return ((BaseOtpConfirmationState) obj).resendCodeButtonState;
    }
}
