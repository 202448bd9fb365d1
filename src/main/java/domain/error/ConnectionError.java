/*
 * A request failure wrapping an optional Throwable, with value equality on that throwable.
 */
package domain.error;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectionError extends domain.result.RequestError {
    /**
     * May be null: hashCode then returns 0, and two errors with null throwables are equal.
     */
    public final Throwable throwable;

    public ConnectionError(Throwable th) {
        this.throwable = th;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConnectionError)) {
            return false;
        }
        ConnectionError connectionError = (ConnectionError) obj;
        // Throwable keeps Object's equals, so this compares the exact exception instance. Two
        // ConnectionErrors over distinct exceptions with the same message are therefore unequal.
        if (!Intrinsics.areEqual(this.throwable, connectionError.throwable)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Throwable th = this.throwable;
        if (th == null) {
            return 0;
        }
        return th.hashCode();
    }

    public final String toString() {
        return "Connection(throwable=" + this.throwable + ")";
    }
}
