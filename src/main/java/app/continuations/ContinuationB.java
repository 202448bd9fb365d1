package app.continuations;

import rd.e_2;
import td.c_2;

public final class ContinuationB extends c_2 {

	public final SuspendingService owner;
	public SuspendingService receiver;
	public Object result;
	public int label;

	public ContinuationB(SuspendingService service, e_2 continuation) {
		super(continuation);
		this.owner = service;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// The sign bit flags a resumption, so submit continues from label instead of starting
		// anew.
		this.label |= Integer.MIN_VALUE;
		return this.owner.submit(null, this);
	}
}
