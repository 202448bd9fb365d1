/*
 * Saved-state frame for a suspended call to handleBalancesResult: it keeps the resumed result, the
 * state label, and the view model and container used after resuming.
 */
package app.replenishment;

import app.context.ContainerProvider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public ReplenishmentViewModel viewModel;
    public ContainerProvider container;
    public final ReplenishmentViewModel outer;

    public SyncContinuation(ReplenishmentViewModel replenishmentViewModel, Continuation continuation) {
        super(continuation);
        this.outer = replenishmentViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the next call as a resumption of this frame rather than a
        // fresh call, which is why the argument passed is null.
        this.label |= Integer.MIN_VALUE;
        return ReplenishmentViewModel.handleBalancesResult(this.outer, null, this);
    }
}
