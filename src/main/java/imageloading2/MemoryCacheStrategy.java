/*
 * A secondary store that takes bitmaps with their sampled flag and size, answers lookups by key
 * and reacts to trim levels; BitmapMemoryCache hands it bitmaps that its own cache does not keep.
 */
package imageloading2;

import android.graphics.Bitmap;

import coil.memory.MemoryCache$Key;

public interface MemoryCacheStrategy {
    boolean canStore(final Bitmap bitmap);

    MemoryCacheResult get(final MemoryCache$Key key);

    void set(final MemoryCache$Key key, final Bitmap bitmap, final boolean sampled, final int size);

    void trimMemory(final int level);
}
