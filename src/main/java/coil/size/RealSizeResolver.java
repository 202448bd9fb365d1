/*
 * Resolves to a fixed size given at construction and returns it from size() without suspending.
 * Equality, hashing and toString all come from that size alone.
 */
package coil.size;

import coil.size.OriginalSize;
import coil.size.Size;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

public final class RealSizeResolver implements SizeResolver {

    public final Size size;

    /**
     * Only an OriginalSize is accepted here, though the field has the broader type Size.
     */
    public RealSizeResolver(OriginalSize originalSize) {
        this.size = originalSize;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof RealSizeResolver) || !Intrinsics.areEqual(this.size, ((RealSizeResolver) obj).size)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        return this.size.hashCode();
    }

    public final String toString() {
        return "RealSizeResolver(size=" + this.size + ")";
    }

    @Override // coil.size.SizeResolver
    public final Object size(Continuation continuation) {
        return this.size;
    }
}
