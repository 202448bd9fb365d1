package app.ticket.cache;

import app.cache3.ReadWriteValue;

import collections.EmptyLists;

/**
 * Feature cache with one value that starts as an empty list.
 */
public final class FeatureCacheImpl extends FeatureCacheRegistry {
    /**
     * Created through createCache, so reset also clears this value; the superclass constructor has
     * already set up the list.
     */
    public final ReadWriteValue cache = createCache(EmptyLists.INSTANCE);

    public FeatureCacheImpl() {
    }
}
