/*
 * Carries resume state for the suspending RequisitesViewModel.handleResult call. The spare fields
 * keep values across a suspension, result receives the resumed value, and label records where to
 * continue. invokeSuspend re-enters handleResult with this same object as its continuation.
 */
package app.requisites;

import app.context.ContainerProvider;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ViewModelFetchContinuation extends ContinuationImpl {

    public RequisitesViewModel cachedViewModel;
    public ContainerProvider event;
    public Object result;
    public int label;

    public final RequisitesViewModel viewModel;

    public ViewModelFetchContinuation(RequisitesViewModel requisitesViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = requisitesViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return RequisitesViewModel.handleResult(this.viewModel, null, false, this);
    }
}
