/*
 * InputValidator result that carries a non-null StringResource error. Equality and the hash depend
 * only on that resource, and toString renders it as Error(error=...).
 */
package app.result;

import kotlin.jvm.internal.Intrinsics;

import ru.zalsavel.core_utils.StringResource;

import util.CollectionUtils;

import validation.InputValidator;

public final class ErrorState extends InputValidator {
    public final StringResource error;

    public ErrorState(StringResource error) {
        super();
        // Null is rejected here, so equals and hashCode can use the field without handling null.
        Intrinsics.checkNotNullParameter(error, "error");
        this.error = error;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, ((ErrorState) obj).error)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return CollectionUtils.appendAndBuild(new StringBuilder("Error(error="), this.error, ")");
    }
}
