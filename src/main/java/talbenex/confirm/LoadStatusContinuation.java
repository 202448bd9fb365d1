/*
 * Holds the suspended state of ConfirmationViewModel.loadStatus between resumptions: the view
 * model, a shared Ref.ObjectRef, the last result and a resume label.
 */
package talbenex.confirm;

import kotlin.jvm.internal.Ref;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadStatusContinuation extends ContinuationImpl {
    public ConfirmationViewModel L$0;
    public Ref.ObjectRef L$1;
    public Object result;
    public int label;
    public final ConfirmationViewModel this$0;

    public LoadStatusContinuation(ConfirmationViewModel confirmationViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = confirmationViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit on label marks a resumption, so loadStatus continues from its saved
        // state when re-entered with this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadStatus(null, this);
    }
}
