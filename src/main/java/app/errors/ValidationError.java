/*
 * Error event carrying a list of fields together with a fallback message, compared and hashed by
 * both values.
 */
package app.errors;

import c7.f6_2;

import java.util.List;

import ru.zalsavel.core_utils.StringResource;

public final class ValidationError implements ErrorEvent {
    public final List fields;

    public final StringResource fallbackMsg;

    public ValidationError(List fields, StringResource fallbackMsg) {
        // Only fallbackMsg goes through f6_2.n; fields is stored as given.
        f6_2.n("fallbackMsg", fallbackMsg);
        this.fields = fields;
        this.fallbackMsg = fallbackMsg;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ValidationError)) return false;

        ValidationError validationError = (ValidationError) obj;
        List fields = this.fields;
        List fields2 = validationError.fields;
        if (!f6_2.c(fields, fields2)) return false;
        if (!f6_2.c(this.fallbackMsg, validationError.fallbackMsg)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        List fields = this.fields;
        int hash = fields.hashCode();
        // The hash is 31 times the list's hash plus the message's hash, so a list hash of 2 and a
        // message hash of 5 give 67; fields must be non-null for this call.
        return this.fallbackMsg.hashCode() + hash * 31;
    }

    @Override
    public final String toString() {
        return "ValidationErrorOccurred(fields=" + this.fields + ", fallbackMsg=" + this.fallbackMsg + ")";
    }
}
