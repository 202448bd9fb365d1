/*
 * Immutable screen state for the acquiring flow that holds only the page url. Equality and hash
 * both depend on the url alone, so two states with the same url are interchangeable.
 */
package acquiring.flow;

import utils.FileNameUtils;

import kotlin.jvm.internal.Intrinsics;

public final class AcquiringState {
    public final String url;

    public AcquiringState(String str) {
        this.url = str;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof AcquiringState) && Intrinsics.areEqual(this.url, ((AcquiringState) obj).url));
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return FileNameUtils.appendSuffix(new StringBuilder("AcquiringState(url="), this.url, ")");
    }
}
