/*
 * Holds the suspended state of ConfirmationViewModel.confirmStatus between resumptions: the bound
 * view model, the latest result passed in, and a label recording where execution should continue.
 */
package talbenex.confirm;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfirmStatusContinuation extends ContinuationImpl {
    public ConfirmationViewModel L$0;
    public Object result;
    public int label;
    public final ConfirmationViewModel this$0;

    public ConfirmStatusContinuation(ConfirmationViewModel confirmationViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = confirmationViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set on label before re-entering confirmStatus with this same object,
        // which is how Kotlin suspend functions tell a resumption apart from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return ConfirmationViewModel.confirmStatus(this.this$0, this);
    }
}
