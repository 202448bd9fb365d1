/*
 * Caches one ReadWriteValue per Long key in an insertion-ordered map guarded by a single
 * read/write lock. getOrCreate looks up under the read lock. On a miss it drops the caller's read
 * holds, takes the write lock, rechecks and inserts, then restores the read holds before releasing
 * the write lock. reset takes the write lock the same way and resets every stored value in place
 * without removing any entry.
 */
package app.cache3;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import ui.companies.NullSupplier;

public final class KeyedCache implements Refreshable {

    public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    public final LinkedHashMap entries = new LinkedHashMap();

    public final ReadWriteValue getOrCreate(Long key, NullSupplier factory) {
        ReentrantReadWriteLock rwLock = this.lock;
        ReentrantReadWriteLock.ReadLock readLock = rwLock.readLock();
        readLock.lock();
        try {
            LinkedHashMap map = this.entries;
            Object existing = map.get(key);
            if (existing != null) {
                return (ReadWriteValue) existing;
            }

            int readHolds;
            ReentrantReadWriteLock.ReadLock savedReadLock = rwLock.readLock();
            // A ReentrantReadWriteLock cannot upgrade a read hold to a write hold, so all of this
            // thread's read holds are released first. A thread that already owns the write lock
            // may reenter it, so readHolds stays 0. Example: one outer read hold gives readHolds
            // 1, so one unlock comes before writeLock.lock().
            if (rwLock.getWriteHoldCount() == 0) {
                readHolds = rwLock.getReadHoldCount();
            } else {
                readHolds = 0;
            }
            for (int i = 0; i < readHolds; i++) {
                savedReadLock.unlock();
            }

            ReentrantReadWriteLock.WriteLock writeLock = rwLock.writeLock();
            writeLock.lock();
            try {
                // Another thread may have inserted this key while no lock was held, so the map is
                // checked again before a new value is created.
                existing = map.get(key);
                if (existing == null) {
                    existing = new ReadWriteValue(null);
                    map.put(key, existing);
                }
                return (ReadWriteValue) existing;
            } finally {
                // Read holds are taken back while the write lock is still held, which is a
                // permitted downgrade, so the outer finally finds the hold it expects to release.
                for (int i = 0; i < readHolds; i++) {
                    savedReadLock.lock();
                }
                writeLock.unlock();
            }
        } finally {
            readLock.unlock();
        }
    }

    @Override
    public final void reset() {
        ReentrantReadWriteLock rwLock = this.lock;
        ReentrantReadWriteLock.ReadLock readLock = rwLock.readLock();
        // Same release-before-write step as getOrCreate; a thread holding read locks would
        // otherwise block forever on writeLock.
        int readHolds = rwLock.getWriteHoldCount() == 0 ? rwLock.getReadHoldCount() : 0;
        for (int i = 0; i < readHolds; i++) {
            readLock.unlock();
        }

        ReentrantReadWriteLock.WriteLock writeLock = rwLock.writeLock();
        writeLock.lock();
        try {
            // Entries are reset in place, not removed, so values handed out earlier stay in the
            // map. Each value's own lock is taken while this map's write lock is held.
            Iterator iterator = this.entries.entrySet().iterator();
            while (iterator.hasNext()) {
                ((ReadWriteValue) ((Map.Entry) iterator.next()).getValue()).reset();
            }
        } finally {
            for (int i = 0; i < readHolds; i++) {
                readLock.lock();
            }
            writeLock.unlock();
        }
    }
}
