/*
 * Continuation frame for a suspending RequisiteViewModel.handleResult call. It holds the resume
 * label, the value delivered on resume, and slots for a ContainerProvider and a parent view model.
 * On resume, invokeSuspend stores the value and calls handleResult again with this frame so the
 * call can carry on.
 */
package requisite.form;

import app.context.ContainerProvider;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TalsaRixStateContinuation extends ContinuationImpl {
    public int label;
    public ContainerProvider containerProvider;
    public Object result;
    public RequisiteViewModel parentViewModel;
    public final RequisiteViewModel viewModel;

    public TalsaRixStateContinuation(RequisiteViewModel requisiteViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = requisiteViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value must be stored before handleResult is re-entered, since that call is
        // given this frame rather than the value.
        this.result = obj;
        // Sign bit flags that the suspended call is being resumed
        this.label |= 0x80000000;
        return RequisiteViewModel.handleResult(this.viewModel, null, this);
    }
}
