/*
 * On a successful load, marks the result's bitmap as not valid in the shared
 * BitmapReferenceCounter.
 */
package imageloading2;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import c7.f6_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ReferenceCountingListener extends LoadListener {
    public final coil.bitmap.BitmapReferenceCounter referenceCounter;

    public ReferenceCountingListener(final coil.bitmap.BitmapReferenceCounter referenceCounter) {
        super();
        f6_2.n("referenceCounter", referenceCounter);
        this.referenceCounter = referenceCounter;
    }

    @Override
    public final Object onSuccess(final y3.p_2 imageResult, final Continuation continuation) {
        final Drawable drawable = imageResult.a;
        // Only a BitmapDrawable in the result's a field yields a bitmap; any other drawable, or
        // null, leaves bitmap null and the counter untouched.
        final boolean b = drawable instanceof BitmapDrawable;
        Bitmap bitmap = null;
        final BitmapDrawable bitmapDrawable2 = b ? ((BitmapDrawable) drawable) : null;
        if (bitmapDrawable2 != null) {
            bitmap = bitmapDrawable2.getBitmap();
        }
        // setValid(bitmap, false) runs only for a non-null bitmap, and Unit is returned at once
        // without suspending.
        if (bitmap != null) {
            this.referenceCounter.setValid(bitmap, false);
        }
        return Unit.INSTANCE;
    }
}
