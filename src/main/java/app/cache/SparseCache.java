package app.cache;

import android.util.LruCache;

/**
 * A cache of at most capacity values by int key; when full, the least recently used entry goes
 * first. CodecRegistry.defaultCodec is one of 13 entries.
 */
public final class SparseCache extends LruCache<Integer, Object> {

    public SparseCache(int capacity) {
        super(capacity);
    }
}
