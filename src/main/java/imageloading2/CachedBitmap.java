/*
 * Holds, in final fields, a Bitmap and whether it was sampled, and exposes both through the
 * MemoryCacheResult getters.
 */
package imageloading2;

import android.graphics.Bitmap;

public final class CachedBitmap implements MemoryCacheResult {
    public final Bitmap bitmap;
    public final boolean sampled;

    public CachedBitmap(final Bitmap bitmap, final boolean sampled) {
        this.bitmap = bitmap;
        this.sampled = sampled;
    }

    @Override
    public final Bitmap getBitmap() {
        return this.bitmap;
    }

    @Override
    public final boolean isSampled() {
        return this.sampled;
    }
}
