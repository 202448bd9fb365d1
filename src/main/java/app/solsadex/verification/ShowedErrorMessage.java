/*
 * Result value that carries an error message to show. Equality, the hash code and the text form
 * depend on the message alone.
 */
package app.solsadex.verification;

import kotlin.jvm.internal.Intrinsics;

import ru.zalsavel.core_utils.StringResource;

import utils.CollectionUtils;

public final class ShowedErrorMessage implements SolsaDexResult {
    public final StringResource message;

    /**
     * Accepts only an IntResource, although the field holds any StringResource. A null message is
     * stored as given; hashCode then throws NullPointerException, while equals still compares
     * through areEqual.
     */
    public ShowedErrorMessage(StringResource.IntResource message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowedErrorMessage)) {
            return false;
        }
        ShowedErrorMessage result = (ShowedErrorMessage) other;
        if (!Intrinsics.areEqual(message, result.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return message.hashCode();
    }

    @Override
    public final String toString() {
        return CollectionUtils.closeWith(new StringBuilder("ShowedErrorMessage(message="), message, ")");
    }
}
