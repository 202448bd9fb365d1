/*
 * A HomeEffect that carries one StringResource message and compares by value. equals, hashCode and
 * toString all look only at that message, so two effects with equal messages are interchangeable.
 */
package app.balance.presentation;

import c7.f6_2;

import ru.zalsavel.core_utils.StringResource;

public final class ErrorMessageGiven implements HomeEffect {
    public final StringResource message;

    public ErrorMessageGiven(StringResource message) {
        f6_2.n("message", message);
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorMessageGiven)) {
            return false;
        }
        ErrorMessageGiven that = (ErrorMessageGiven) other;
        if (!f6_2.c(this.message, that.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Built from message alone, matching equals, so equal effects get equal hashes.
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return pg.d2_2.n(new StringBuilder("ErrorMessageGiven(message="), this.message, ")");
    }
}
