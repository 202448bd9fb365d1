package handlers;

import app.chat.ui.ClickAction;
import app.ui.adapter.AdapterViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The click of a list row as app.types.DelegateBinder names it: app.chat.ui.ClickAction (the same
 * kinds: the holder's current item, or one of its fields, goes to the consumer).
 */
public final class ClickHandler implements Function0<Unit> {
    private final ClickAction action;

    public ClickHandler(int kind, AdapterViewHolder holder, Function1 consumer) {
        this.action = new ClickAction(kind, holder, consumer);
    }

    @Override
    public Unit invoke() {
        action.invoke();
        return Unit.INSTANCE;
    }
}
