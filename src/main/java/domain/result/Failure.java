/*
 * Result variant wrapping a RequestError, with equality and hash taken only from that error, so
 * two failures holding equal errors compare equal.
 */
package domain.result;

import c7.f6_2;


public final class Failure implements Result {

	public final RequestError errorResult;

	public Failure(RequestError errorResult) {
		this.errorResult = errorResult;
	}

	/** The failure, under the name the Kotlin callers read it by (error). */
	public final RequestError getError() {
		return errorResult;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof Failure)) {
			return false;
		}
		Failure failure = (Failure) obj;
		if (!f6_2.c(errorResult, failure.errorResult)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// errorResult must be non-null here, because its hashCode is called directly.
		return errorResult.hashCode();
	}

	@Override
	public final String toString() {
		return "Failure(errorResult=" + errorResult + ")";
	}

}
