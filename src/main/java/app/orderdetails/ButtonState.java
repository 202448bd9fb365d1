/*
 * Immutable description of one footer button: its label, whether it is shown and whether it can be
 * pressed. Equality and hashing cover all three fields, so two states with the same label and
 * flags compare equal.
 */
package app.orderdetails;

import text.FileNameUtils;

import kotlin.jvm.internal.Intrinsics;

import util.CollectionUtils;

import ru.zalsavel.core_utils.StringResource;
import ru.zalsavel.core_utils.StringResourceKt;

public final class ButtonState {
    public final StringResource text;
    public final boolean isPresent;
    public final boolean isEnabled;
    /**
     * The default is an empty label, hidden and disabled; OrderState uses it for both buttons of
     * its initial footer.
     */
    public ButtonState() {
        this(StringResourceKt.ofString(""), false, false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ButtonState)) {
            return false;
        }
        ButtonState buttonState = (ButtonState) obj;
        if (!Intrinsics.areEqual(this.text, buttonState.text)) {
            return false;
        }
        if (this.isPresent != buttonState.isPresent) {
            return false;
        }
        return this.isEnabled == buttonState.isEnabled;
    }

    @Override
    public final int hashCode() {
        // Starts from text.hashCode() * 31, folds in isPresent through
        // CollectionUtils.hashBoolean, then adds the Boolean hash of isEnabled.
        int k = CollectionUtils.hashBoolean(this.isPresent, this.text.hashCode() * 31, 31);
        return Boolean.hashCode(this.isEnabled) + k;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ButtonState(text=");
        sb.append(this.text);
        sb.append(", isPresent=");
        sb.append(this.isPresent);
        sb.append(", isEnabled=");
        return FileNameUtils.finish(sb, this.isEnabled, ")");
    }

    public ButtonState(StringResource stringResource, boolean z, boolean z2) {
        // A null label is rejected here, so text is never null and hashCode can call it directly.
        Intrinsics.checkNotNullParameter(stringResource, "text");
        this.text = stringResource;
        this.isPresent = z;
        this.isEnabled = z2;
    }
}
