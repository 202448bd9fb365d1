/*
 * Resolves the size of an image view and suspends until the view can report one. size() first
 * tries to get a PixelSize at once. If that gives null, it registers a ViewPreDrawListener on the
 * view's tree observer and suspends on a cancellable continuation, which the listener resumes once
 * a size is available. The subtractPadding flag is stored and takes part in equality and hashing.
 */
package coil.size;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import app.lambdas.ReferralActionLambda;

import coil.size.PixelSize;

import kotlin.coroutines.Continuation;

import coroutines.CancellableSuspension;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import probes.CoroutineProbes;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;

public final class RealViewSizeResolver implements ViewSizeResolver {

    public final View view;
    public final boolean subtractPadding;

    public RealViewSizeResolver(ImageView imageView, boolean subtractPadding) {
        this.view = imageView;
        this.subtractPadding = subtractPadding;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof RealViewSizeResolver) {
            RealViewSizeResolver realViewSizeResolver = (RealViewSizeResolver) obj;
            if (Intrinsics.areEqual(this.view, realViewSizeResolver.view)
                    && this.subtractPadding == realViewSizeResolver.subtractPadding) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // The view's hash is multiplied by 31 and the flag's hash is added, so both fields affect
        // the result.
        return Boolean.hashCode(this.subtractPadding) + (this.view.hashCode() * 31);
    }

    public final String toString() {
        return "RealViewSizeResolver(view=" + this.view + ", subtractPadding=" + this.subtractPadding + ")";
    }

    @Override // coil.size.SizeResolver
    public final Object size(Continuation continuation) {
        // A non-null result is returned directly without suspending; null means no size can be
        // given yet.
        PixelSize pixelSize = com.bumptech.glide.c_2.H(this);
        if (pixelSize == null) {
            // Suspend until the view has been measured and a size is available
            CancellableSuspension suspension = new CancellableSuspension(1, IntrinsicsKt.intercepted(continuation));
            suspension.initCancellability();
            ViewTreeObserver viewTreeObserver = this.view.getViewTreeObserver();
            ViewPreDrawListener viewPreDrawListener = new ViewPreDrawListener(this, viewTreeObserver, suspension);
            viewTreeObserver.addOnPreDrawListener(viewPreDrawListener);
            // A cancellation handler built from this resolver, the observer and the listener is
            // attached; on success the listener removes itself.
            suspension.invokeOnCancellation(new ReferralActionLambda(this, viewTreeObserver, viewPreDrawListener, 2));
            // getResult() returns COROUTINE_SUSPENDED while waiting, or the size if the listener
            // has already resumed; the probe call happens only in the suspended case.
            Object result = suspension.getResult();
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                CoroutineProbes.probeCoroutineSuspended(continuation);
            }
            return result;
        }
        return pixelSize;
    }
}
