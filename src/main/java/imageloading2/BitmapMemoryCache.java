/*
 * Stores bitmaps in a BitmapSizeCache, where each entry weighs its recorded size, with get and set
 * synchronized on this object. Bitmaps larger than the cache go to the MemoryCacheStrategy
 * instead. A BitmapReferenceCounter is raised for every bitmap stored, and BitmapSizeCache.b
 * lowers it and may also pass bitmaps to the strategy.
 */
package imageloading2;

import android.graphics.Bitmap;

import c7.f6_2;

import coil.memory.MemoryCache$Key;

public final class BitmapMemoryCache implements MemoryCache {
	public final coil.bitmap.BitmapReferenceCounter referenceCounter;
	public final MemoryCacheStrategy strategy;
	public final BitmapSizeCache lruCache;

	public BitmapMemoryCache(final MemoryCacheStrategy strategy, final coil.bitmap.BitmapReferenceCounter referenceCounter, final int n) {
		super();
		this.strategy = strategy;
		this.referenceCounter = referenceCounter;
		this.lruCache = new BitmapSizeCache(this, n);
	}

	@Override
	public final synchronized MemoryCacheResult get(final MemoryCache$Key key) {
		f6_2.n("key", key);
		return (MemoryCacheResult) this.lruCache.c(key);
	}

	@Override
	public final synchronized void set(final MemoryCache$Key key, final Bitmap bitmap, final boolean sampled) {
		final int size = com.bumptech.glide.d_2.e(bitmap);
		final q0.e_2 lruCache = this.lruCache;
		final int maxSize;
		synchronized (lruCache) {
			maxSize = lruCache.c;
		}
		// Bitmaps larger than the whole cache go to the strategy instead.
		if (size > maxSize) {
			// The strategy receives the bitmap only when this cache call with the key returns no
			// SizedBitmap; either way, no reference is counted.
			if ((SizedBitmap) this.lruCache.e(key) == null) {
				this.strategy.set(key, bitmap, sampled, size);
			}
			return;
		}
		// The count is raised before storing; BitmapSizeCache.b later decrements it for the old
		// value.
		this.referenceCounter.increment(bitmap);
		this.lruCache.d(key, new SizedBitmap(bitmap, sampled, size));
	}

	@Override
	public final void trimMemory(final int n) {
		synchronized (this) {
			// Levels of 40 and up pass -1 to h. Levels 10 to 19 pass half of field b, so 6000
			// gives 3000. Any other level, such as 5 or 20, changes nothing.
			if (n >= 40) {
				synchronized (this) {
					this.lruCache.h(-1);
				}
			}
			else if (10 <= n && n < 20) {
				final q0.e_2 lruCache = this.lruCache;
				final int size;
				synchronized (lruCache) {
					size = lruCache.b;
				}
				lruCache.h(size / 2);
			}
		}
	}
}
