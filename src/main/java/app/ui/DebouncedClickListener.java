/*
 * Click listener that runs an optional action at most once per debounceMillis window and logs the
 * view under the "clickWithDebounce" tag on each accepted click.
 */
package app.ui;

import android.os.SystemClock;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import timber.log.Timber;
import timber.log.Timber.Forest;

public final class DebouncedClickListener implements View.OnClickListener {
    public final Function0 action;
    public final long debounceMillis;
    public final View view;
    public long lastClickTime;

    public DebouncedClickListener(long debounceMillis, View view2, Function0 callback) {
        this.debounceMillis = debounceMillis;
        this.view = view2;
        this.action = callback;
    }

    @Override
    public final void onClick(View view2) {
        Intrinsics.checkNotNullParameter(view2, "v");
        // Example: with debounceMillis 500 and the last accepted click at 10000 ms, a click at
        // 10300 ms is dropped. lastClickTime starts at 0 and is set only after the action returns.
        if (SystemClock.elapsedRealtime() - this.lastClickTime >= this.debounceMillis) {
            Forest logger = Timber.Forest;
            logger.tag("clickWithDebounce");
            logger.d(String.valueOf(this.view));
            Function0 callback = this.action;
            if (callback != null) {
                callback.invoke();
            }
            this.lastClickTime = SystemClock.elapsedRealtime();
        }
    }
}
