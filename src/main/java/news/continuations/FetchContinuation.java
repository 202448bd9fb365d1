/*
 * Coroutine frame for CompanySelectionViewModel.loadData. On resume it stores the delivered result
 * and re-enters loadData with this frame, so the function continues where it suspended.
 * spilledViewModel, result and label are the fields available to it across that gap.
 */
package news.continuations;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public CompanySelectionViewModel spilledViewModel;
    public Object result;
    public int label;
    public final CompanySelectionViewModel viewModel;

    public FetchContinuation(CompanySelectionViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the state machine as being resumed.
        this.label |= Integer.MIN_VALUE;
        return CompanySelectionViewModel.loadData(this.viewModel, this);
    }
}
