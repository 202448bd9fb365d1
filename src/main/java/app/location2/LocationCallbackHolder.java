/*
 * Keeps a listener together with a looper-bound AppSettings executor and a
 * PerformanceAnalyticsMapper key built from the listener. Both volatile fields are later set to
 * null by RegistrationOp when the listener is unregistered.
 */
package app.location2;

import android.os.Looper;
import androidx.appcompat.widget.j_2;
import app.callback.AffinityCallback;
import app.os.AppSettings;
import app.util.FileUtils;

public final class LocationCallbackHolder {
    public final AppSettings handler;
    public volatile PerformanceAnalyticsMapper listenerHolder;
    public volatile Object listener;

    public LocationCallbackHolder(Looper looper, Object listener) {
        this.handler = new AppSettings(looper);
        // Rejects a null listener before any listener field is set.
        if (listener == null) {
            throw new NullPointerException("Listener must not be null");
        }
        this.listener = listener;
        FileUtils.checkNotEmpty("LocationCallback");
        this.listenerHolder = new PerformanceAnalyticsMapper(listener);
    }

    // Runs the task for this holder on the looper-bound executor.
    public final void dispatch(final AffinityCallback task) {
        final j_2 runnable = new j_2(this, task, 14);
        this.handler.execute(runnable);
    }
}
