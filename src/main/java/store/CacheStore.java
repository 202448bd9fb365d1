package store;

import app.cache3.ReadWriteValue;

import app.ticket.cache.FeatureCacheRegistry;

/**
 * The referrals data source's cache that the cache registry keeps by its class (cache.factory.CacheFactory makes
 * it): one value, written once loaded and read back until the registry resets it.
 */
public final class CacheStore extends FeatureCacheRegistry {
    public final ReadWriteValue cache = createCache(null);
}
