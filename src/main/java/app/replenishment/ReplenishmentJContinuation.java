package app.replenishment;

import app.context.ContainerProvider;

import rd.e_2;

import td.c_2;

public final class ReplenishmentJContinuation extends c_2 {
    public ContainerProvider flow;
    public ContainerProvider flowCopy;
    public int label;
    public final ReplenishmentViewModel owner;
    public Object result;
    public Object state;

    public ReplenishmentJContinuation(ReplenishmentViewModel replenishmentViewModel, e_2 continuation) {
        super(continuation);
        this.owner = replenishmentViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label marks a resumed call, so submitSuccess reuses this frame instead of
        // allocating a new one.
        this.label |= Integer.MIN_VALUE;
        return ReplenishmentViewModel.submitSuccess(this.owner, null, this);
    }
}
