/*
 * A request failure carrying a numeric code, a failure kind of type InputValidator and an optional
 * Throwable, compared and hashed on all three.
 */
package domain.error;

import kotlin.jvm.internal.Intrinsics;
import app.validation.InputValidator;

public final class ServerError extends domain.result.RequestError {
    public final int code;
    /**
     * Any InputValidator subtype fits here, including SessionExpired, TooManyRequests and
     * UnknownError. It must be non-null, since hashCode calls it directly.
     */
    public final InputValidator type;
    public final Throwable throwable;

    /** The kind of the failure, under the name the Kotlin callers read it by. */
    public final InputValidator getErrorType() {
        return this.type;
    }

    public ServerError(int i, InputValidator inputValidator, Throwable th) {
        this.code = i;
        this.type = inputValidator;
        this.throwable = th;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServerError)) {
            return false;
        }
        ServerError serverError = (ServerError) obj;
        if (this.code != serverError.code) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, serverError.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.throwable, serverError.throwable)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Example: code 500 with a kind whose hash is h and no throwable gives (h + 500 * 31) * 31
        // = (h + 15500) * 31.
        int hashCode = (this.type.hashCode() + (Integer.hashCode(this.code) * 31)) * 31;
        Throwable th = this.throwable;
        // A null throwable adds 0, which matches equals, where two null throwables compare equal.
        if (th == null) {
            return hashCode + 0;
        }
        return hashCode + th.hashCode();
    }

    public final String toString() {
        return "Server(code=" + this.code + ", type=" + this.type + ", throwable=" + this.throwable + ")";
    }
}
