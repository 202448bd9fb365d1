/*
 * Read access to a cached Bitmap and its sampled flag; CachedBitmap implements it.
 */
package imageloading2;

import android.graphics.Bitmap;

public interface MemoryCacheResult {
    Bitmap getBitmap();

    boolean isSampled();
}
