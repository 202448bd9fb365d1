/*
 * Builds a ConcurrentCache over a new, empty ConcurrentHashMap for the given storage manager and
 * exposes it through the public values field.
 */
package app.cache4;

import kotlin.jvm.internal.Intrinsics;

import storage.ConcurrentCache;
import storage.StorageManager;
import storage.StorageManagerImpl;

import java.util.concurrent.ConcurrentHashMap;

public final class CacheHolder {

    public Iterable values;

    public CacheHolder(StorageManager storageManager) {
        Intrinsics.checkNotNullParameter(storageManager, "storageManager");
        // Any StorageManager that is not a StorageManagerImpl makes this cast throw
        // ClassCastException.
        StorageManagerImpl impl = (StorageManagerImpl) storageManager;
        String debugName = StorageManagerImpl.debugName;
        // Capacity 3, load factor 1.0 and concurrency level 2 give a table sized for only a few
        // entries.
        ConcurrentHashMap<Object, Object> cache = new ConcurrentHashMap<Object, Object>(3, 1.0f, 2);
        this.values = new ConcurrentCache(impl, cache);
    }

}
