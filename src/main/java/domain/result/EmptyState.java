/*
 * Singleton Result meaning there is no data; equals accepts any EmptyState, and hashCode returns a
 * fixed constant that matches that rule.
 */
package domain.result;

public final class EmptyState implements Result {

	public static final EmptyState instance = new EmptyState();

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof EmptyState)) {
			return false;
		}
		EmptyState emptyState = (EmptyState) obj;
		return true;
	}

	@Override
	public final int hashCode() {
		return 790281893;
	}

	@Override
	public final String toString() {
		return "Empty";
	}

}
