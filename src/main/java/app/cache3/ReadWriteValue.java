/*
 * Holds one value behind its own read/write lock and tracks whether it still carries the seed
 * (Initial) or a stored value (Written). Reads take the read lock. setValue and reset release the
 * calling thread's read holds, take the write lock, swap the state object, then restore those
 * holds before unlocking.
 */
package app.cache3;

import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class ReadWriteValue implements Refreshable {

    public final Object key;

    public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();

    /**
     * The holder object is replaced whole on each write and its value is final. Volatile makes the
     * new holder visible to readers.
     */
    public volatile ValueHolder state;

    public final Object getValue() {
        ReentrantReadWriteLock.ReadLock readLock = this.lock.readLock();
        readLock.lock();
        try {
            return this.state.value;
        } finally {
            readLock.unlock();
        }
    }

    public ReadWriteValue(Object key) {
        this.key = key;
        // Starts in the seed state with the key as its value, so getValue returns the key until
        // setValue runs.
        this.state = new Initial(key);
    }

    public final void setValue(Object value) {
        ReentrantReadWriteLock rwLock = this.lock;
        ReentrantReadWriteLock.ReadLock readLock = rwLock.readLock();
        // The write lock cannot be taken while this thread holds read locks, so those holds are
        // counted, dropped, and restored in the finally.
        int readHolds = rwLock.getWriteHoldCount() == 0 ? rwLock.getReadHoldCount() : 0;
        for (int i = 0; i < readHolds; i++) {
            readLock.unlock();
        }

        ReentrantReadWriteLock.WriteLock writeLock = rwLock.writeLock();
        writeLock.lock();
        try {
            this.state = new Written(value);
        } finally {
            for (int i = 0; i < readHolds; i++) {
                readLock.lock();
            }
            writeLock.unlock();
        }
    }

    @Override
    public final void reset() {
        ReentrantReadWriteLock rwLock = this.lock;
        ReentrantReadWriteLock.ReadLock readLock = rwLock.readLock();
        int readHolds = rwLock.getWriteHoldCount() == 0 ? rwLock.getReadHoldCount() : 0;
        for (int i = 0; i < readHolds; i++) {
            readLock.unlock();
        }

        ReentrantReadWriteLock.WriteLock writeLock = rwLock.writeLock();
        writeLock.lock();
        try {
            // Goes back to the seed state, so getValue returns the key again.
            this.state = new Initial(this.key);
        } finally {
            for (int i = 0; i < readHolds; i++) {
                readLock.lock();
            }
            writeLock.unlock();
        }
    }
}
