/*
 * Executor that posts each Runnable to an Android Handler, so tasks run on that handler's looper
 * thread in posting order.
 */
package app.location2;

import android.os.Handler;

import com.google.android.gms.internal.measurement.zzdh;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {
    public final Handler handler;

    public HandlerExecutor(final zzdh handler) {
        this.handler = handler;
    }

    @Override
    public final void execute(final Runnable runnable) {
        handler.post(runnable);
    }
}
