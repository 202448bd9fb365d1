package app.tasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The click of a list row's control as util.sequence.DelegateBlock wraps it (kind 5: the ticket
 * creation's attach-file button, kind 8: the date field of the ticket filters): the row's callback
 * runs, and the click gives Unit whatever the callback returned.
 */
public final class TaskBlock implements Function0<Unit> {
    public final int kind;
    public final Function0 callback;

    public TaskBlock(int kind, Function0 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public Unit invoke() {
        callback.invoke();
        return Unit.INSTANCE;
    }
}
