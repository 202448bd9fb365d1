package app.replenishment;

import app.context.ContainerProvider;

import rd.e_2;

import td.c_2;

public final class ReplenishmentRContinuation extends c_2 {
    public ReplenishmentViewModel viewModel;
    public ContainerProvider flow;
    public int label;
    public final ReplenishmentViewModel owner;
    public Object result;

    public ReplenishmentRContinuation(ReplenishmentViewModel replenishmentViewModel, e_2 continuation) {
        super(continuation);
        this.owner = replenishmentViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label tells loadLimits that it is resuming through this frame
        // rather than starting a new call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadLimits(null, this);
    }
}
