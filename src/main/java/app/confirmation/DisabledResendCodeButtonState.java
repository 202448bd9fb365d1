/*
 * Resend button state that OtpViewRenderer renders as a disabled button showing the resolved
 * title. ResendTimerReducer creates it with the countdown text.
 */
package app.confirmation;

import kotlin.jvm.internal.Intrinsics;

import pg.CollectionUtils;

import ru.zalsavel.core_utils.StringResource;

public final class DisabledResendCodeButtonState extends ResendCodeButtonState {
	public final StringResource title;

	public DisabledResendCodeButtonState(StringResource.IntResource intResource) {
		this.title = intResource;
	}

	public final StringResource getTitle() {
		return this.title;
	}

	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof DisabledResendCodeButtonState)) {
			return false;
		}
		// Equality rests on the title alone, so states built from equal resources compare equal.
		if (!Intrinsics.areEqual(this.title, ((DisabledResendCodeButtonState) obj).title)) {
			return false;
		}
		return true;
	}

	public final int hashCode() {
		return this.title.hashCode();
	}

	public final String toString() {
		StringBuilder sb2 = new StringBuilder("Disabled(title=");
		return CollectionUtils.appendField(sb2, this.title, ")");
	}
}
