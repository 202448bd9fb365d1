/*
 * Suspending lookup of a target size that takes the caller's continuation.
 */
package coil.size;

import kotlin.coroutines.Continuation;

public interface SizeResolver {
    Object size(Continuation continuation);
}
