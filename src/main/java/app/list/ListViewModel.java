/*
 * Holds three caches. primarySection starts as null and secondarySection as an empty list.
 * newSection is a KeyedCache that the constructor also adds to the inherited refreshables list, so
 * it is grouped with that list's other entries.
 */
package app.list;

import java.util.List;

import app.cache3.KeyedCache;
import app.cache3.ReadWriteValue;
import app.ticket.cache.FeatureCacheRegistry;

import kotlin.collections.EmptyList;

public final class ListViewModel extends FeatureCacheRegistry {

    public final ReadWriteValue primarySection = createCache(null);

    public final ReadWriteValue secondarySection = createCache(EmptyList.INSTANCE);

    public final KeyedCache newSection;

    public ListViewModel() {
        KeyedCache keyedCache = new KeyedCache();
        ((List) this.refreshables.getValue()).add(keyedCache);
        this.newSection = keyedCache;
    }
}
