/*
 * A request failure wrapping a Throwable; it equals another InternalError only when both hold an
 * equal throwable per Intrinsics.areEqual.
 */
package domain.error;

import kotlin.jvm.internal.Intrinsics;

public final class InternalError extends domain.result.RequestError {
    /**
     * Required non-null: hashCode dereferences it without a check, unlike ConnectionError, which
     * maps null to 0.
     */
    public final Throwable throwable;

    public InternalError(Throwable th) {
        this.throwable = th;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InternalError)) {
            return false;
        }
        InternalError internalError = (InternalError) obj;
        if (!Intrinsics.areEqual(this.throwable, internalError.throwable)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.throwable.hashCode();
    }

    public final String toString() {
        return "Internal(throwable=" + this.throwable + ")";
    }
}
