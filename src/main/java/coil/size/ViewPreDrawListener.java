/*
 * On each pre-draw pass, asks the resolver for a size. Once it gets one, it detaches itself from
 * the view tree observer and resumes the suspended size request with that size.
 */
package coil.size;

import android.view.ViewTreeObserver;

import coil.size.PixelSize;

import coroutines.CancellableSuspension;
import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

public final class ViewPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    public final Continuation continuation;
    /**
     * Set on the first resume; a continuation can be resumed only once, so any size found later is
     * dropped.
     */
    public boolean resumed;

    public final ViewSizeResolver resolver;

    public final ViewTreeObserver viewTreeObserver;

    public ViewPreDrawListener(ViewSizeResolver viewSizeResolver, ViewTreeObserver viewTreeObserver, CancellableSuspension continuation) {
        this.resolver = viewSizeResolver;
        this.viewTreeObserver = viewTreeObserver;
        this.continuation = continuation;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        PixelSize size = com.bumptech.glide.c_2.H(this.resolver);
        if (size != null) {
            ViewTreeObserver viewTreeObserver = this.viewTreeObserver;
            Intrinsics.checkNotNullExpressionValue(viewTreeObserver, "viewTreeObserver");
            // The observer captured at registration may no longer be alive; in that case the
            // listener is removed from the view's current observer instead.
            if (viewTreeObserver.isAlive()) {
                viewTreeObserver.removeOnPreDrawListener(this);
            } else {
                ((RealViewSizeResolver) this.resolver).view.getViewTreeObserver().removeOnPreDrawListener(this);
            }
            // Resume only once, even if further pre-draw passes arrive
            if (!this.resumed) {
                this.resumed = true;
                this.continuation.resumeWith(size);
            }
        }
        // Returning true never cancels the draw pass, whether or not a size was found.
        return true;
    }
}
