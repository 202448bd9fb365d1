/*
 * Resume state for SuspendingService.fetch, holding the resumed value in result and progress in
 * label. On resume it sets label's sign bit and calls fetch again with itself as the continuation.
 */
package app.continuations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationA extends ContinuationImpl {

	public final SuspendingService owner;
	public SuspendingService receiver;
	public Object result;
	public int label;

	public ContinuationA(SuspendingService service, Continuation continuation) {
		super(continuation);
		this.owner = service;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		return this.owner.fetch(null, this);
	}
}
