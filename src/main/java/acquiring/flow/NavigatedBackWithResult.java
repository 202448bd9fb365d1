/*
 * Wraps an AcquiringResultModel that comes back when navigating back. equals compares the held
 * result by reference, so two wrappers are equal only when they carry the same instance, while the
 * hash comes from the result's own hashCode.
 */
package acquiring.flow;

import kotlin.jvm.internal.Intrinsics;

import ru.zalsavel.feature_acquiring_api.presentation.model.AcquiringResultModel;

public final class NavigatedBackWithResult {
    public final AcquiringResultModel result;

    public NavigatedBackWithResult(AcquiringResultModel acquiringResultModel) {
        // A null result is rejected here, so hashCode and toString can use it without further
        // checks.
        Intrinsics.checkNotNullParameter(acquiringResultModel, "result");
        this.result = acquiringResultModel;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof NavigatedBackWithResult) && this.result == ((NavigatedBackWithResult) obj).result;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.result.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "NavigatedBackWithResult(result=" + this.result + ")";
    }
}
