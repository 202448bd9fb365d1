/*
 * Registers one cache value, created with null, through the inherited FeatureCacheRegistry
 * createCache.
 */
package app.applications.state;

import app.cache3.ReadWriteValue;
import app.ticket.cache.FeatureCacheRegistry;

public final class ApplicationsViewModel extends FeatureCacheRegistry {

	public final ReadWriteValue cachedValue = createCache(null);
}
