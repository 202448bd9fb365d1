/*
 * Registry holding one read-write cache value, created by createCache with a null argument.
 */
package app.viewmodel;

import app.ticket.cache.FeatureCacheRegistry;

import app.cache3.ReadWriteValue;

public final class OtpConfirmationHost extends FeatureCacheRegistry {
	public final ReadWriteValue store = createCache(null);
}
