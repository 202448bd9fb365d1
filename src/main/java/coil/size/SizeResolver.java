package coil.size;

import continuations.ContinuationFrame;

/**
 * size() takes the continuation and may return COROUTINE_SUSPENDED instead of a value.
 */
public interface SizeResolver {
    Object size(ContinuationFrame continuation);
}
