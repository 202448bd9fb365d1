/*
 * A strategy singleton that takes no bitmaps. canStore always returns false and get always returns
 * null. set passes its key and bitmap to f6_2.n and keeps neither, and trimMemory does nothing.
 */
package imageloading2;

import android.graphics.Bitmap;

import c7.f6_2;

import coil.memory.MemoryCache$Key;

public final class NoOpMemoryCacheStrategy implements MemoryCacheStrategy {
	public static final NoOpMemoryCacheStrategy INSTANCE;

	static {
		INSTANCE = new NoOpMemoryCacheStrategy();
	}

	@Override
	public final boolean canStore(final Bitmap bitmap) {
		f6_2.n("bitmap", bitmap);
		return false;
	}

	@Override
	public final MemoryCacheResult get(final MemoryCache$Key key) {
		f6_2.n("key", key);
		return null;
	}

	@Override
	public final void set(final MemoryCache$Key key, final Bitmap bitmap, final boolean sampled, final int n) {
		f6_2.n("key", key);
		f6_2.n("bitmap", bitmap);
	}

	@Override
	public final void trimMemory(final int n) {}
}
