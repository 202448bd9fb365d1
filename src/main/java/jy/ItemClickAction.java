package jy;

import app.ui.adapter.AdapterViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A list row's click that hands the holder's current item (read at the click) to the callback, as
 * app.adapter.paragraph's requisite row does for its end icon.
 */
public final class ItemClickAction implements Function0<Unit> {
    private final int kind;
    private final AdapterViewHolder holder;
    private final Function1<Object, ?> callback;

    public ItemClickAction(int kind, AdapterViewHolder holder, Function1<Object, ?> callback) {
        this.kind = kind;
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public Unit invoke() {
        callback.invoke(holder.getItem());
        return Unit.INSTANCE;
    }
}
