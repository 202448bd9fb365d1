package app.referrals;

import continuations.AsyncContinuation;

import suspending.ContinuationBase;

/**
 * Holds the state of a suspended loadItems call; the spilled field keeps the view model across
 * suspension points.
 */
public final class ItemsLoadContinuation extends ContinuationBase {
    public ReferralsViewModel spilledViewModel;
    public Object result;
    public int label;
    public final ReferralsViewModel viewModel;

    public ItemsLoadContinuation(ReferralsViewModel viewModel, AsyncContinuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this as a resumed call, so loadItems continues with this object
        // instead of starting afresh.
        this.label |= Integer.MIN_VALUE;
        return ReferralsViewModel.loadItems(this.viewModel, this);
    }
}
