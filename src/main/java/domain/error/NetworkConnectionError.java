/*
 * A request failure wrapping an optional Throwable, kept apart from ConnectionError by type only.
 * The two never compare equal, even over the same throwable, because equals checks instanceof
 * NetworkConnectionError.
 */
package domain.error;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkConnectionError extends domain.result.RequestError {
    /**
     * Nullable; a null throwable hashes as 0 and equals another null one.
     */
    public final Throwable throwable;

    public NetworkConnectionError(Throwable th) {
        this.throwable = th;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkConnectionError)) {
            return false;
        }
        NetworkConnectionError networkConnectionError = (NetworkConnectionError) obj;
        if (!Intrinsics.areEqual(this.throwable, networkConnectionError.throwable)) {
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
        // Prints as NetworkConnection(throwable=...), showing null when there is none.
        return "NetworkConnection(throwable=" + this.throwable + ")";
    }
}
