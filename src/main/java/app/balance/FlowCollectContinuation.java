/*
 * Holds the suspended state of BalanceViewModel.collectStateFlow between resumptions: each resume
 * stores the incoming value in result and re-enters that static method with this same object and
 * the owning view model.
 */
package app.balance;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.context.b_2;

public final class FlowCollectContinuation extends ContinuationImpl {


    public BalanceViewModel stateFlow;
	public final BalanceViewModel owner;

    public int label;

    public Object result;

   public b_2 collector;

    public FlowCollectContinuation(BalanceViewModel refreshViewModel, Continuation continuation) {
	super(continuation);
	this.owner = refreshViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
	this.result = obj;
	// Sets the sign bit while keeping the low bits, e.g. label 1 becomes Integer.MIN_VALUE | 1,
	// just before re-entering collectStateFlow.
	this.label |= Integer.MIN_VALUE;
	return BalanceViewModel.collectStateFlow(this, null, this.owner);
    }
}
