/*
 * Stateless singleton marking the code field as busy; OtpViewRenderer then hides the keyboard,
 * shows the spinner and hides the end icon.
 */
package app.confirmation;

public final class LoadingInputCodeFieldState implements InputCodeFieldState {
	public static final LoadingInputCodeFieldState instance = new LoadingInputCodeFieldState();

	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof LoadingInputCodeFieldState)) {
			return false;
		}
		return true;
	}

	public final int hashCode() {
		return -807197409;
	}

	public final String toString() {
		return "Loading";
	}
}
