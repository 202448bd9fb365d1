/*
 * Immutable footer content for the order details sheet: a negative button, a positive button and a
 * status description line. All three are required, and equality compares them field by field.
 * OrderDetailsObserver renders the buttons from the two ButtonStates and shows the description
 * only when it resolves to a non-empty string.
 */
package app.orderdetails;

import kotlin.jvm.internal.Intrinsics;

import ru.zalsavel.core_utils.StringResource;

public final class FooterState {
    public final ButtonState negativeButtonState;
    public final ButtonState positiveButtonState;
    public final StringResource statusDescription;
    public FooterState(ButtonState buttonState, ButtonState buttonState2,
            StringResource stringResource) {
        // Rejects null for any of the three values, so equals and hashCode can use them without
        // null checks.
        Intrinsics.checkNotNullParameter(buttonState, "negativeButtonState");
        Intrinsics.checkNotNullParameter(buttonState2, "positiveButtonState");
        Intrinsics.checkNotNullParameter(stringResource, "statusDescription");
        this.negativeButtonState = buttonState;
        this.positiveButtonState = buttonState2;
        this.statusDescription = stringResource;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FooterState)) {
            return false;
        }
        FooterState footerState = (FooterState) obj;
        if (!Intrinsics.areEqual(this.negativeButtonState, footerState.negativeButtonState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.positiveButtonState, footerState.positiveButtonState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.statusDescription, footerState.statusDescription)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.negativeButtonState.hashCode();
        // Combines the hashes as ((negative * 31) + positive) * 31 + description. For hashes 1, 2
        // and 3 that is (31 + 2) * 31 + 3 = 1026.
        return this.statusDescription.hashCode() + ((this.positiveButtonState.hashCode() + (hashCode * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FooterState(negativeButtonState=");
        sb.append(this.negativeButtonState);
        sb.append(", positiveButtonState=");
        sb.append(this.positiveButtonState);
        sb.append(", statusDescription=");
        sb.append(this.statusDescription);
        sb.append(")");
        return sb.toString();
    }
}
