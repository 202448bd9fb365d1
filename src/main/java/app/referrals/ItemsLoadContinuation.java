/*
 * Resumption state for ReferralsViewModel.loadItems: it stores the resumed value and re-enters
 * loadItems with itself, so loadItems carries on from its saved label.
 */
package app.referrals;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ItemsLoadContinuation extends ContinuationImpl {
    public ReferralsViewModel spilledViewModel;
    public Object result;
    public int label;
    public final ReferralsViewModel viewModel;

    public ItemsLoadContinuation(ReferralsViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit lets loadItems tell a resume apart from a first call made with some
        // other continuation.
        this.label |= Integer.MIN_VALUE;
        return ReferralsViewModel.loadItems(this.viewModel, this);
    }
}
