/*
 * Coroutine frame for CompanySelectionViewModel.handleCompanyResponse. On resume it stores the
 * result and re-enters that function with this frame and the literal false, so the resumed call
 * always receives false. refreshing and spilledViewModel remain available to it.
 */
package news.continuations;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshContinuation extends ContinuationImpl {
    public CompanySelectionViewModel spilledViewModel;
    public boolean refreshing;
    public Object result;
    public int label;
    public final CompanySelectionViewModel viewModel;

    public RefreshContinuation(CompanySelectionViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the state machine as being resumed.
        this.label |= Integer.MIN_VALUE;
        return CompanySelectionViewModel.handleCompanyResponse(this.viewModel, false, this);
    }
}
