/*
 * Resolves an image size as the full display size of the given context, in pixels. Equality and
 * the hash code depend only on the context, so two resolvers over the same context compare equal.
 */
package coil.size;

import android.content.Context;
import android.util.DisplayMetrics;

import coil.size.PixelSize;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

public final class DisplaySizeResolver implements SizeResolver {

    public final Context context;

    public DisplaySizeResolver(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof DisplaySizeResolver) || !Intrinsics.areEqual(this.context, ((DisplaySizeResolver) obj).context)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        return this.context.hashCode();
    }

    public final String toString() {
        return "DisplaySizeResolver(context=" + this.context + ")";
    }

    @Override // coil.size.SizeResolver
    public final Object size(Continuation continuation) {
        // The size is read from the context's current display metrics on every call without
        // suspending, so a later call can return a different size if the metrics change.
        DisplayMetrics displayMetrics = this.context.getResources().getDisplayMetrics();
        return new PixelSize(displayMetrics.widthPixels, displayMetrics.heightPixels);
    }
}
