/*
 * Keeps submitMismatched's locals across suspension: the view model, a container and the resumed
 * result, with label marking where to continue.
 */
package pin;

import app.context.ContainerProvider;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PinStepContinuationF extends ContinuationImpl {
    public OtpViewModel L$0;
    public ContainerProvider L$1;
    public Object L$2;
    public int label;
    public final OtpViewModel this$0;

    public PinStepContinuationF(OtpViewModel otpViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = otpViewModel;
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        // Stores the resumed value and flags the frame in label's sign bit before re-entering
        // submitMismatched with it.
        this.L$2 = obj;
        this.label |= Integer.MIN_VALUE;
        return OtpViewModel.submitMismatched(this.this$0, null, this);
    }
}
