/*
 * A MemoryCache that forwards every set to its strategy, with d_2.e(bitmap) as the size argument.
 * It never answers lookups: get returns null for any key, and trimMemory does nothing.
 */
package imageloading2;

import android.graphics.Bitmap;

import c7.f6_2;

import coil.memory.MemoryCache$Key;

public final class StrategyMemoryCache implements MemoryCache {
	public final MemoryCacheStrategy strategy;

	public StrategyMemoryCache(final MemoryCacheStrategy strategy) {
		super();
		this.strategy = strategy;
	}

	@Override
	public final MemoryCacheResult get(final MemoryCache$Key key) {
		f6_2.n("key", key);
		return null;
	}

	@Override
	public final void set(final MemoryCache$Key key, final Bitmap bitmap, final boolean longArray) {
		this.strategy.set(key, bitmap, longArray, com.bumptech.glide.d_2.e(bitmap));
	}

	@Override
	public final void trimMemory(final int n) {}
}
