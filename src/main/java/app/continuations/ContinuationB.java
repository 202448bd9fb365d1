/*
 * Resume state for SuspendingService.submit, holding the resumed value in result and progress in
 * label. On resume it sets label's sign bit and calls submit again with itself as the
 * continuation.
 */
package app.continuations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationB extends ContinuationImpl {

	public final SuspendingService owner;
	public SuspendingService receiver;
	public Object result;
	public int label;

	public ContinuationB(SuspendingService service, Continuation continuation) {
		super(continuation);
		this.owner = service;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		return this.owner.submit(null, this);
	}
}
