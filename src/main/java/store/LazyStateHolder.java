/*
 * Holds one ReadWriteValue named state, created through createCache with a null argument.
 */
package store;

import app.ticket.cache.FeatureCacheRegistry;

import app.cache3.ReadWriteValue;

public final class LazyStateHolder extends FeatureCacheRegistry {
    public final ReadWriteValue state = createCache(null);
}
