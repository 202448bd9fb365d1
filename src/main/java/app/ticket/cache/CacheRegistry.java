/*
 * Caches one FeatureCache per KClass key in a HashMap that is guarded by a read/write lock.
 * getOrCreate first looks the key up under the read lock. Only on a miss does it switch to the
 * write lock to build and store a value, using the caller's factory. reset takes the write lock
 * and resets every stored cache in place. The map keeps its entries, so later lookups return the
 * same, emptied instances.
 */
package app.ticket.cache;

import app.cache3.Refreshable;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KClass;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import kotlin.jvm.functions.Function2;

public final class CacheRegistry implements Refreshable {
    public final HashMap cache = new HashMap();
    public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();

    /**
     * Returns the cache stored for featureKey, or builds one by calling function2 with this
     * registry as both arguments. A null result fails the non-null check, so nothing null is ever
     * stored.
     */
    public final FeatureCache getOrCreate(KClass featureKey, Function2 function2) {
        Intrinsics.checkNotNullParameter(featureKey, "featureCache");
        ReentrantReadWriteLock reentrantReadWriteLock = lock;
        ReentrantReadWriteLock.ReadLock readLock = reentrantReadWriteLock.readLock();
        readLock.lock();
        try {
            HashMap hashMap = cache;
            Object obj = hashMap.get(featureKey);
            if (obj == null) {
                // ReentrantReadWriteLock cannot upgrade a read lock to a write lock, so every read
                // hold of this thread is released first. When the thread already owns the write
                // lock the count is 0 and nothing is released. For example, one outer hold plus
                // one from the lock above gives a count of 2.
                ReentrantReadWriteLock.ReadLock readLock2 = reentrantReadWriteLock.readLock();
                int writeHoldCount = reentrantReadWriteLock.getWriteHoldCount() == 0 ? reentrantReadWriteLock.getReadHoldCount() : 0;
                for (int i = 0; i < writeHoldCount; i++) {
                    readLock2.unlock();
                }
                ReentrantReadWriteLock.WriteLock writeLock = reentrantReadWriteLock.writeLock();
                writeLock.lock();
                try {
                    // Checked again under the write lock, because another thread may have stored a
                    // value between the read unlock and the write lock.
                    FeatureCache featureCache = (FeatureCache) hashMap.get(featureKey);
                    if (featureCache == null) {
                        featureCache = (FeatureCache) function2.invoke(this, this);
                        Intrinsics.checkNotNull(featureCache);
                        hashMap.put(featureKey, featureCache);
                    }
                    return featureCache;
                } finally {
                    // The read holds are taken back before the write lock is released, a downgrade
                    // that lets the outer finally release its own read hold in balance.
                    for (int i2 = 0; i2 < writeHoldCount; i2++) {
                        readLock2.lock();
                    }
                    writeLock.unlock();
                }
            }
            return (FeatureCache) obj;
        } finally {
            readLock.unlock();
        }
    }

    @Override
    public final void reset() {
        ReentrantReadWriteLock reentrantReadWriteLock = lock;
        ReentrantReadWriteLock.ReadLock readLock = reentrantReadWriteLock.readLock();
        // The read holds are dropped for the same upgrade reason as in getOrCreate.
        int writeHoldCount = reentrantReadWriteLock.getWriteHoldCount() == 0 ? reentrantReadWriteLock.getReadHoldCount() : 0;
        for (int i = 0; i < writeHoldCount; i++) {
            readLock.unlock();
        }
        ReentrantReadWriteLock.WriteLock writeLock = reentrantReadWriteLock.writeLock();
        writeLock.lock();
        try {
            Iterator it = cache.entrySet().iterator();
            while (it.hasNext()) {
                ((FeatureCache) ((Map.Entry) it.next()).getValue()).reset();
            }
            // Read holds are restored and the write lock released on both the normal and the
            // exceptional path, so a failing child reset leaves the lock counts as they were.
            for (int i2 = 0; i2 < writeHoldCount; i2++) {
                readLock.lock();
            }
            writeLock.unlock();
        } catch (Throwable th) {
            for (int i3 = 0; i3 < writeHoldCount; i3++) {
                readLock.lock();
            }
            writeLock.unlock();
            throw th;
        }
    }
}
