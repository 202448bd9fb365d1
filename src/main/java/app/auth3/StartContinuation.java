package app.auth3;

import rd.e_2;

import td.c_2;

/**
 * Keeps resendCode's state across a suspension. Resuming sets the sign bit of stateBits and
 * re-enters resendCode with only this object.
 */
public final class StartContinuation extends c_2 {
    public OtpConfirmationViewModel repository;
    public Object data;
    public int stateBits;
    public final OtpConfirmationViewModel owner;

    public StartContinuation(OtpConfirmationViewModel otpConfirmationViewModel, e_2 continuation) {
        super(continuation);
        this.owner = otpConfirmationViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.data = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.resendCode(this);
    }
}
