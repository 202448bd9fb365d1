package androidx.fragment.app;

import android.os.Handler;

import app.ui.adapter.AdapterViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A list row's window-detach step, by kind. Kind 2: the home banner carousel (app.types.DelegateBinder variant
 * 18) stops its auto-scroll when the row leaves the screen: the pending page turn and the next one are dropped.
 */
public final class l_2 implements Function0<Unit> {
    public final Handler handler;
    public final Runnable pageAction;
    public final AdapterViewHolder holder;
    public final Runnable task;
    public final int kind;

    public l_2(Handler handler, Runnable pageAction, AdapterViewHolder holder, Runnable task, int kind) {
        this.handler = handler;
        this.pageAction = pageAction;
        this.holder = holder;
        this.task = task;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (kind != 2) {
            throw new IllegalStateException("No detach step of kind " + kind);
        }
        handler.removeCallbacks(task);
        handler.removeCallbacks(pageAction);
        return Unit.INSTANCE;
    }
}
