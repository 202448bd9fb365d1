/*
 * Ties a coroutine Job to a Lifecycle: dispose cancels the job, and start removes this observer
 * from the lifecycle.
 */
package imageloading2;

import androidx.lifecycle.Lifecycle;

import c7.f6_2;

import kotlinx.coroutines.Job;

public final class LifecycleJobObserver extends Disposable {
	public final Lifecycle lifecycle;
	public final Job job;

	public LifecycleJobObserver(final Lifecycle lifecycle, final Job job) {
		super();
		f6_2.n("lifecycle", lifecycle);
		this.lifecycle = lifecycle;
		this.job = job;
	}

	@Override
	public final void dispose() {
		// Cancels with no cause given.
		this.job.cancel(null);
	}

	@Override
	public final void start() {
		this.lifecycle.removeObserver(this);
	}
}
