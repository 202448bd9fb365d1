/*
 * Stops a load and detaches it. dispose cancels the job, calls the listener's onStart and c4.c_2.d
 * on it, then removes the request's target and this object from the request's Lifecycle.
 */
package imageloading2;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

import c7.f6_2;

import kotlinx.coroutines.Job;

public final class RequestDisposable extends Disposable {
    public final coil.ImageLoader imageLoader;
    public final coil.request.ImageRequest request;
    public final LoadListener target;
    public final Job job;

    public RequestDisposable(final coil.ImageLoader imageLoader, final coil.request.ImageRequest request, final LoadListener target, final Job job) {
        super();
        f6_2.n("imageLoader", imageLoader);
        this.imageLoader = imageLoader;
        this.request = request;
        this.target = target;
        this.job = job;
    }

    @Override
    public final void dispose() {
        this.job.cancel(null);
        final LoadListener target = this.target;
        target.onStart();
        c4.c_2.d(target);
        final coil.request.ImageRequest request = this.request;
        final coil.target.Target target2 = request.getTarget();
        // The target is removed only when it implements LifecycleObserver; this object is removed
        // in every case, after the target, from the same Lifecycle.
        final boolean b = target2 instanceof LifecycleObserver;
        final Lifecycle lifecycle = request.getLifecycle();
        if (b) {
            lifecycle.removeObserver((LifecycleObserver) target2);
        }
        lifecycle.removeObserver(this);
    }
}
