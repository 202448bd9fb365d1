package app.continuations;

import rd.e_2;
import td.c_2;

public final class ContinuationC extends c_2 {

	public final SuspendingService owner;
	public Object result;
	public int label;

	public ContinuationC(SuspendingService service, e_2 continuation) {
		super(continuation);
		this.owner = service;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// The sign bit flags a resumption, so refresh continues from label instead of starting
		// anew.
		this.label |= Integer.MIN_VALUE;
		return this.owner.refresh(null, this);
	}
}
