/*
 * Result variant holding any successful value, with equality and hash delegated to that value.
 */
package domain.result;

import c7.f6_2;

public final class Success implements Result {

	public final Object value;

	public Success(Object value) {
		this.value = value;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof Success)) {
			return false;
		}
		Success success = (Success) obj;
		if (!f6_2.c(value, success.value)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// value must be non-null for hashing, because its hashCode is called directly.
		return value.hashCode();
	}

	@Override
	public final String toString() {
		return "Success(value=" + value + ")";
	}

}
