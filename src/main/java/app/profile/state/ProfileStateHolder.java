/*
 * Holds one ReadWriteValue created through the inherited createCache, called with null.
 */
package app.profile.state;

import app.cache3.ReadWriteValue;

import app.ticket.cache.FeatureCacheRegistry;

public final class ProfileStateHolder extends FeatureCacheRegistry {
    public final ReadWriteValue holder = createCache(null);

}
