/*
 * Holds the suspended state of BalanceViewModel.emitStateFlow: each resume stores the incoming
 * value in result and calls that static method again with the owner and this object.
 */
package app.balance;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {


   public final BalanceViewModel owner;

    public int label;

    public BalanceViewModel stateFlow;

    public Object result;

    public FlowEmitContinuation(BalanceViewModel refreshViewModel, Continuation continuation) {
	super(continuation);
	this.owner = refreshViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
	this.result = obj;
	// Sets the sign bit while keeping the low bits, e.g. label 2 becomes Integer.MIN_VALUE | 2.
	this.label |= Integer.MIN_VALUE;
	return BalanceViewModel.emitStateFlow(this.owner, this);
    }
}
