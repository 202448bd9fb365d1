/*
 * A failure kind of type InputValidator that carries an optional message and compares by it, so
 * two UnknownErrors with the same text are equal.
 */
package domain.error;

import kotlin.jvm.internal.Intrinsics;
import common.CollectionUtils;
import app.validation.InputValidator;

public final class UnknownError extends InputValidator {
    /**
     * Nullable: hashCode returns 0 when it is absent, and two null messages compare equal.
     */
    public final String message;

    public UnknownError(String str) {
        this.message = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnknownError)) {
            return false;
        }
        UnknownError unknownError = (UnknownError) obj;
        if (!Intrinsics.areEqual(this.message, unknownError.message)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        String str = this.message;
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    public final String toString() {
        // Builds UnknownError(message=...) by appending the message and the closing parenthesis
        // through CollectionUtils.appendAndBuild.
        return CollectionUtils.appendAndBuild(new StringBuilder("UnknownError(message="), this.message, ")");
    }
}
