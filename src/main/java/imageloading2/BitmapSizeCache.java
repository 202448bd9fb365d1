/*
 * Subclass of q0.e_2 with capacity n. Its g reports each SizedBitmap's recorded size, and its b
 * releases the reference that BitmapMemoryCache.set counted for the old value.
 */
package imageloading2;

import android.graphics.Bitmap;

import c7.f6_2;

import coil.memory.MemoryCache$Key;

public final class BitmapSizeCache extends q0.e_2 {
	public final BitmapMemoryCache owner;

	public BitmapSizeCache(final BitmapMemoryCache owner, final int n) {
		super(n);
		this.owner = owner;
	}

	@Override
	public final void b(final Object keyObject, final Object oldObject, final Object newObject) {
		final MemoryCache$Key key = (MemoryCache$Key) keyObject;
		final SizedBitmap sizedBitmap = (SizedBitmap) oldObject;
		final SizedBitmap sizedBitmap2 = (SizedBitmap) newObject;
		f6_2.n("key", key);
		f6_2.n("oldValue", sizedBitmap);
		final BitmapMemoryCache owner = this.owner;
		final coil.bitmap.BitmapReferenceCounter referenceCounter = owner.referenceCounter;
		final Bitmap bitmap = sizedBitmap.bitmap;
		// A false result from decrement hands the old bitmap, with its sampled flag and size, to
		// the owner's strategy; true keeps it out of the strategy.
		if (!referenceCounter.decrement(bitmap)) {
			owner.strategy.set(key, bitmap, sizedBitmap.sampled, sizedBitmap.size);
		}
	}

	@Override
	public final int g(final Object keyObject, final Object valueObject) {
		final MemoryCache$Key key = (MemoryCache$Key) keyObject;
		final SizedBitmap sizedBitmap = (SizedBitmap) valueObject;
		f6_2.n("key", key);
		f6_2.n("value", sizedBitmap);
		return sizedBitmap.size;
	}
}
