/*
 * Keeps resolveCompany's locals across suspension: the view model, two containers and the resumed
 * result, with label marking where to continue.
 */
package pin;

import app.context.ContainerProvider;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PinStepContinuationI extends ContinuationImpl {
    public OtpViewModel L$0;
    public ContainerProvider L$1;
    public ContainerProvider L$2;
    public Object L$3;
    public int label;
    public final OtpViewModel this$0;

    public PinStepContinuationI(OtpViewModel otpViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = otpViewModel;
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        // The result goes into L$3 here, because L$1 and L$2 both hold containers; the sign bit
        // then flags the resume.
        this.L$3 = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resolveCompany(null, this);
    }
}
