/*
 * Feature cache holding one value seeded with an empty list, which is registered so that reset
 * reaches it.
 */
package app.ticket.cache;

import app.cache3.ReadWriteValue;

import kotlin.collections.EmptyList;

public final class FeatureCacheImpl extends FeatureCacheRegistry {
    public final ReadWriteValue cache = createCache(EmptyList.INSTANCE);

    public FeatureCacheImpl() {
    }
}
