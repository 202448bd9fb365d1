/*
 * Feature cache registry holding one ReadWriteValue, created once in the constructor by
 * createCache with a null argument.
 */
package app.cache;

import app.cache3.ReadWriteValue;

import app.ticket.cache.FeatureCacheRegistry;

public final class ItemCacheHolder extends FeatureCacheRegistry {
    public final ReadWriteValue cache;
    public ItemCacheHolder() {
        super();
        this.cache = createCache(null);
    }
}
