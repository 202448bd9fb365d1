/*
 * Resend button state that OtpViewRenderer renders as an enabled button with the resolved title as
 * its label. It is the only state for which the renderer calls setEnabled(true).
 */
package app.confirmation;

import kotlin.jvm.internal.Intrinsics;

import pg.CollectionUtils;

import ru.zalsavel.core_utils.StringResource;

public final class EnabledResendCodeButtonState extends ResendCodeButtonState {
	public final StringResource title;

	public EnabledResendCodeButtonState(StringResource.IntResource intResource) {
		// A null title fails here at construction rather than later, when the renderer resolves
		// it.
		Intrinsics.checkNotNullParameter(intResource, "title");
		this.title = intResource;
	}

	public final StringResource getTitle() {
		return this.title;
	}

	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof EnabledResendCodeButtonState)) {
			return false;
		}
		// Equality and hash depend on the title only.
		if (!Intrinsics.areEqual(this.title, ((EnabledResendCodeButtonState) obj).title)) {
			return false;
		}
		return true;
	}

	public final int hashCode() {
		return this.title.hashCode();
	}

	public final String toString() {
		StringBuilder sb2 = new StringBuilder("Enabled(title=");
		return CollectionUtils.appendField(sb2, this.title, ")");
	}
}
