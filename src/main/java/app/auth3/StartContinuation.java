/*
 * The saved resume point for OtpConfirmationViewModel.resendCode. invokeSuspend stores the value
 * it was resumed with and calls resendCode again with itself.
 */
package app.auth3;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StartContinuation extends ContinuationImpl {
    public OtpConfirmationViewModel repository;
    public Object data;
    public int stateBits;
    public final OtpConfirmationViewModel owner;

    public StartContinuation(OtpConfirmationViewModel otpConfirmationViewModel, Continuation continuation) {
        super(continuation);
        this.owner = otpConfirmationViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.data = obj;
        // The sign bit on stateBits marks the coming call as a resume of this object, not a new
        // start.
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.resendCode(this);
    }
}
