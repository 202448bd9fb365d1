/*
 * One-shot PinInputEffect carrying the StringResource message of an alert, with value semantics.
 * Two instances are equal exactly when their messages are equal, and hashCode and toString are
 * derived from the message alone.
 */
package app.lifecycle;

import kotlin.jvm.internal.Intrinsics;

import helpers.CollectionUtils;

import ru.zalsavel.core_utils.StringResource;

public final class NavigatedToAlert implements PinInputEffect {
    public final StringResource message;

    public NavigatedToAlert(StringResource stringResource) {
        // Null is rejected here, which lets hashCode call message.hashCode() directly.
        Intrinsics.checkNotNullParameter(stringResource, "message");
        this.message = stringResource;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigatedToAlert)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, ((NavigatedToAlert) obj).message)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.message.hashCode();
    }

    public final String toString() {
        return CollectionUtils.finishString(new StringBuilder("NavigatedToAlert(message="), this.message, ")");
    }
}
