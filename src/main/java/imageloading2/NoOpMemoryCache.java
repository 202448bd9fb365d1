/*
 * A MemoryCache singleton that stores nothing: get returns null for every key, and set and
 * trimMemory have empty bodies.
 */
package imageloading2;

import android.graphics.Bitmap;

import c7.f6_2;

import coil.memory.MemoryCache$Key;

public final class NoOpMemoryCache implements MemoryCache {
	public static final NoOpMemoryCache INSTANCE;

	static {
		INSTANCE = new NoOpMemoryCache();
	}

	@Override
	public final MemoryCacheResult get(final MemoryCache$Key key) {
		f6_2.n("key", key);
		return null;
	}

	@Override
	public final void set(final MemoryCache$Key key, final Bitmap bitmap, final boolean longArray) {}

	@Override
	public final void trimMemory(final int n) {}
}
