/*
 * Resumption state for ReferralsViewModel.loadState: it keeps the resumed value and the label and
 * re-enters loadState with itself to continue where it stopped.
 */
package app.referrals;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateLoadContinuation extends ContinuationImpl {
    public ReferralsViewModel spilledViewModel;
    public Object result;
    public int label;
    public final ReferralsViewModel viewModel;

    public StateLoadContinuation(ReferralsViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells loadState that this call is a resume, not a new start.
        this.label |= Integer.MIN_VALUE;
        return ReferralsViewModel.loadState(this.viewModel, this);
    }
}
