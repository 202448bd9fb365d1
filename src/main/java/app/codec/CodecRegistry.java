/*
 * Holds one shared SparseCache, built with the argument 13, in a static field.
 */
package app.codec;

import app.cache.SparseCache;

public final class CodecRegistry {
    public static final SparseCache defaultCodec = new SparseCache(13);
}
