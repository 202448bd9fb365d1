package app.continuations;

import rd.e_2;
import td.c_2;

public final class ContinuationD extends c_2 {

	public final SuspendingService owner;
	public SuspendingService receiver;
	public Object result;
	public int label;

	public ContinuationD(SuspendingService service, e_2 continuation) {
		super(continuation);
		this.owner = service;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// The sign bit flags a resumption, so update continues from label instead of starting
		// anew.
		this.label |= Integer.MIN_VALUE;
		return this.owner.update(null, null, this);
	}
}
