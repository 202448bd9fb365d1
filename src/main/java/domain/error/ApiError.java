/*
 * A request failure that carries an ApiErrorModel and is compared and hashed by that model alone.
 */
package domain.error;

import app.model.ApiErrorModel;
import kotlin.jvm.internal.Intrinsics;

public final class ApiError extends domain.result.RequestError {
    /**
     * Must not be null: hashCode calls its hashCode directly, while equals uses the null-tolerant
     * Intrinsics.areEqual.
     */
    public final ApiErrorModel error;

    public ApiError(ApiErrorModel apiErrorModel) {
        this.error = apiErrorModel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiError)) {
            return false;
        }
        ApiError apiError = (ApiError) obj;
        if (!Intrinsics.areEqual(this.error, apiError.error)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.error.hashCode();
    }

    /**
     * Prints as Api(error=...), using the model's own toString.
     */
    public final String toString() {
        return "Api(error=" + this.error + ")";
    }
}
