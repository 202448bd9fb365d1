/*
 * Stateless singleton for the code field's plain state; for it OtpViewRenderer hides the spinner
 * and clears the error.
 */
package app.confirmation;

public final class DefaultInputCodeFieldState implements InputCodeFieldState {
	public static final DefaultInputCodeFieldState instance = new DefaultInputCodeFieldState();

	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof DefaultInputCodeFieldState)) {
			return false;
		}
		return true;
	}

	public final int hashCode() {
		// Constant hash, since every instance is equal.
		return 400955940;
	}

	public final String toString() {
		return "Default";
	}
}
