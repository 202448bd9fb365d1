package app.balance;

import rd.e_2;
import td.c_2;

public final class FlowEmitContinuation extends c_2 {


   public final BalanceViewModel owner;

    public int label;

    public BalanceViewModel stateFlow;

    public Object result;

    public FlowEmitContinuation(BalanceViewModel refreshViewModel, e_2 continuation) {
	super(continuation);
	this.owner = refreshViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
	this.result = obj;
	// Label 2 becomes 0x80000002 with its other bits kept, and emitStateFlow is re-entered with
	// this object.
	this.label |= Integer.MIN_VALUE;
	return BalanceViewModel.emitStateFlow(this.owner, this);
    }
}
