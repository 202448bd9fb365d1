package domain.flow;

import app.cache3.ReadWriteValue;

import errors.ApiError;

import rd.e_2;

import td.c_2;

/**
 * Suspend state for ApiError.load; result and label are filled when it resumes.
 */
public final class ResultContinuation extends c_2 {

	public ReadWriteValue value;
	public Object result;
	public int label;

	public ResultContinuation(e_2 continuation) {
		super(continuation);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// the sign bit marks this continuation as resumed
		label |= Integer.MIN_VALUE;
		// Re-enters load with this continuation so it picks up from the saved label.
		return ApiError.load(null, false, null, this);
	}
}
