/*
 * Continuation frame for ReplenishmentViewModel.refreshLimits, keeping a view model, a flow and
 * its resume point in label. On resume, invokeSuspend stores the result, sets label's top bit to
 * mark the frame as resuming, and calls refreshLimits again with this frame and null, since the
 * saved values come from the frame.
 */
package app.replenishment;

import app.context.ContainerProvider;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReplenishmentKContinuation extends ContinuationImpl {
    public ReplenishmentViewModel viewModel;
    public ContainerProvider flow;
    public int label;
    public final ReplenishmentViewModel owner;
    public Object result;

    public ReplenishmentKContinuation(ReplenishmentViewModel replenishmentViewModel, Continuation continuation) {
        super(continuation);
        this.owner = replenishmentViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ReplenishmentViewModel.refreshLimits(this.owner, null, this);
    }
}
