/*
 * Continuation frame for ReplenishmentViewModel.submitSuccess, keeping its flows, a state value
 * and its resume point in label across suspensions. On resume, invokeSuspend records the result,
 * sets label's top bit to mark the frame as resuming, and calls submitSuccess again with this
 * frame. The other argument is null because the saved values come from the frame's fields.
 */
package app.replenishment;

import app.context.ContainerProvider;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReplenishmentJContinuation extends ContinuationImpl {
    public ContainerProvider flow;
    public ContainerProvider flowCopy;
    public int label;
    public final ReplenishmentViewModel owner;
    public Object result;
    public Object state;

    public ReplenishmentJContinuation(ReplenishmentViewModel replenishmentViewModel, Continuation continuation) {
        super(continuation);
        this.owner = replenishmentViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ReplenishmentViewModel.submitSuccess(this.owner, null, this);
    }
}
