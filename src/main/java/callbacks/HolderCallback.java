package callbacks;

import app.ui.adapter.AdapterViewHolder;

import bannerlist.PagerTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A list row's window-attach step, by kind. Kind 25: the home banner carousel (app.types.DelegateBinder variant
 * 18) starts its auto-scroll when the row comes on screen.
 */
public final class HolderCallback implements Function0<Unit> {
    public final AdapterViewHolder holder;
    public final int kind;
    public final Object task;

    public HolderCallback(AdapterViewHolder holder, int kind, Object task) {
        this.holder = holder;
        this.kind = kind;
        this.task = task;
    }

    @Override
    public Unit invoke() {
        if (kind != 25) {
            throw new IllegalStateException("No attach step of kind " + kind);
        }
        ((PagerTask) task).schedule();
        return Unit.INSTANCE;
    }
}
