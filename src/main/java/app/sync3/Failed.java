/*
 * Failure variant of SendingMessageState that carries the error text as a StringResource. The
 * constructor rejects a null message. Equality and hash depend only on that message, and toString
 * prints it as Failed(errorMessage=...).
 */
package app.sync3;

import kotlin.jvm.internal.Intrinsics;

import ru.zalsavel.core_utils.StringResource;

import support.FormatUtils;

public final class Failed implements SendingMessageState {
    public final StringResource errorMessage;

    public Failed(StringResource stringResource) {
        Intrinsics.checkNotNullParameter(stringResource, "errorMessage");
        this.errorMessage = stringResource;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Failed)) {
            return false;
        }
        Failed failed = (Failed) o;
        if (!Intrinsics.areEqual(this.errorMessage, failed.errorMessage)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Needs no null guard because the constructor rejects a null message.
        return this.errorMessage.hashCode();
    }

    public String toString() {
        return FormatUtils.appendAndClose(new StringBuilder("Failed(errorMessage="), this.errorMessage, ")");
    }
}
