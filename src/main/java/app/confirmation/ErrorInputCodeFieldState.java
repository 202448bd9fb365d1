/*
 * Code-field state carrying an error message. For it OtpViewRenderer highlights the input, shows
 * the resolved message on the layout and skips clearing the error.
 */
package app.confirmation;

import kotlin.jvm.internal.Intrinsics;

import pg.CollectionUtils;

import ru.zalsavel.core_utils.StringResource;

public final class ErrorInputCodeFieldState implements InputCodeFieldState {
	public final StringResource message;

	public ErrorInputCodeFieldState(StringResource stringResource) {
		// The message must be non-null; equals and hashCode are based on it alone.
		Intrinsics.checkNotNullParameter(stringResource, "message");
		this.message = stringResource;
	}

	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof ErrorInputCodeFieldState)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.message, ((ErrorInputCodeFieldState) obj).message)) {
			return false;
		}
		return true;
	}

	public final int hashCode() {
		return this.message.hashCode();
	}

	public final String toString() {
		StringBuilder sb2 = new StringBuilder("Error(message=");
		return CollectionUtils.appendField(sb2, this.message, ")");
	}
}
