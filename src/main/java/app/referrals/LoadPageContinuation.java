/*
 * Resumption state for ReferralsViewModel.loadPage, holding the resumed value, the label and slots
 * for a view model and an int that loadPage can keep across a suspension.
 */
package app.referrals;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadPageContinuation extends ContinuationImpl {
    public ReferralsViewModel spilledViewModel;
    public int spilledInt;
    public Object result;
    public int label;
    public final ReferralsViewModel viewModel;

    public LoadPageContinuation(ReferralsViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resume of loadPage.
        this.label |= Integer.MIN_VALUE;
        return ReferralsViewModel.loadPage(this.viewModel, this);
    }
}
