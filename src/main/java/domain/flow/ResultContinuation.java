/*
 * Holds the saved state of a suspended ApiError.load call; on resumption it records the result,
 * flags itself as resumed and calls load again with itself, so the call can continue from label.
 */
package domain.flow;

import app.cache3.ReadWriteValue;

import errors.ApiError;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {

	public ReadWriteValue value;
	public Object result;
	public int label;

	public ResultContinuation(Continuation continuation) {
		super(continuation);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// the sign bit marks this continuation as resumed
		label |= Integer.MIN_VALUE;
		return ApiError.load(null, false, null, this);
	}
}
