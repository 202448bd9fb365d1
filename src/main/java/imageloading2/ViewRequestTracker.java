/*
 * Tracks a View's attach state for the image request bound to it. Detaching disposes the current
 * RequestDisposable, and any attach after the first re-enqueues its request on the image loader.
 * The tracker also keeps the UUID of the current request.
 */
package imageloading2;

import android.os.Looper;
import android.view.View;

import c7.f6_2;

import java.util.UUID;

import kotlinx.coroutines.Job;

public final class ViewRequestTracker implements View.OnAttachStateChangeListener {
    public boolean isAttached;
    public boolean isFirstAttach = true;
    public final androidx.collection.SimpleArrayMap lock = new androidx.collection.SimpleArrayMap();
    public RequestDisposable disposable;
    public volatile UUID requestId;

    /**
     * The existing id is kept only when it is set, isAttached is true and the caller runs on the
     * main looper; otherwise a new random UUID replaces it, so a call from a background thread
     * always yields a new id.
     */
    public final void resetRequestId(final Job job) {
        UUID requestId = this.requestId;
        if (requestId != null && this.isAttached && f6_2.c(Looper.myLooper(), Looper.getMainLooper())) {
        }
        else {
            requestId = UUID.randomUUID();
            f6_2.l("randomUUID()", requestId);
        }
        this.requestId = requestId;
    }

    @Override
    public final void onViewAttachedToWindow(final View view) {
        f6_2.n("v", view);
        // The first attach only clears the flag and does not enqueue; a detach clears it too, so
        // any later attach with a disposable restarts the request.
        if (this.isFirstAttach) {
            this.isFirstAttach = false;
            return;
        }
        final RequestDisposable disposable = this.disposable;
        if (disposable != null) {
            this.isAttached = true;
            ((coil.RealImageLoader) disposable.imageLoader).enqueue(disposable.request);
        }
    }

    @Override
    public final void onViewDetachedFromWindow(final View view) {
        f6_2.n("v", view);
        this.isFirstAttach = false;
        final RequestDisposable disposable = this.disposable;
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
