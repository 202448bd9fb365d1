/*
 * Resume state for SuspendingService.update, keeping the resumed value and a label. On resume it
 * sets the label's sign bit and re-enters update with itself, passing null for both arguments.
 */
package app.continuations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationD extends ContinuationImpl {

	public final SuspendingService owner;
	public SuspendingService receiver;
	public Object result;
	public int label;

	public ContinuationD(SuspendingService service, Continuation continuation) {
		super(continuation);
		this.owner = service;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		return this.owner.update(null, null, this);
	}
}
