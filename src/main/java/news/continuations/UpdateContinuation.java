/*
 * Coroutine frame for CompanySelectionViewModel.loadUnreadCount. On resume it records the result
 * and re-enters loadUnreadCount with itself, so the function continues after its suspension point.
 * spilledViewModel is carried for it.
 */
package news.continuations;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateContinuation extends ContinuationImpl {
    public CompanySelectionViewModel spilledViewModel;
    public Object result;
    public int label;
    public final CompanySelectionViewModel viewModel;

    public UpdateContinuation(CompanySelectionViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the state machine as being resumed.
        this.label |= Integer.MIN_VALUE;
        return CompanySelectionViewModel.loadUnreadCount(this.viewModel, this);
    }
}
