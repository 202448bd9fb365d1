package app.replenishment;

import app.context.ContainerProvider;

import rd.e_2;

import td.c_2;

public final class ReplenishmentKContinuation extends c_2 {
    public ReplenishmentViewModel viewModel;
    public ContainerProvider flow;
    public int label;
    public final ReplenishmentViewModel owner;
    public Object result;

    public ReplenishmentKContinuation(ReplenishmentViewModel replenishmentViewModel, e_2 continuation) {
        super(continuation);
        this.owner = replenishmentViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label marks a resumed call, so refreshLimits reuses this frame instead of
        // starting over.
        this.label |= Integer.MIN_VALUE;
        return ReplenishmentViewModel.refreshLimits(this.owner, null, this);
    }
}
