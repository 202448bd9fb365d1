/*
 * Registry subclass holding a single read-write cache, created once when the holder is
 * constructed.
 */
package app.cache2;

import app.cache3.ReadWriteValue;

import app.ticket.cache.FeatureCacheRegistry;

public final class CacheHolder extends FeatureCacheRegistry {
    public final ReadWriteValue cache = createCache(null);
}
