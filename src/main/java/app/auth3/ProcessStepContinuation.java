/*
 * The saved resume point for OtpConfirmationViewModel.confirmCode. When the awaited step finishes,
 * invokeSuspend records the resume value in data and calls confirmCode again with itself.
 */
package app.auth3;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.context.ContainerProvider;

public final class ProcessStepContinuation extends ContinuationImpl {
    public OtpConfirmationViewModel caller;
    public ContainerProvider flow;
    public Object data;
    public int stateBits;
    public final OtpConfirmationViewModel owner;

    public ProcessStepContinuation(OtpConfirmationViewModel otpConfirmationViewModel, Continuation continuation) {
        super(continuation);
        this.owner = otpConfirmationViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.data = obj;
        // Setting the sign bit of stateBits marks the call that follows as a resume of this
        // continuation, not a fresh start.
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.confirmCode(null, null, this);
    }
}
