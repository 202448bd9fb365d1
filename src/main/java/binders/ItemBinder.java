package binders;

import app.ui.adapter.AdapterViewHolder;
import kotlin.jvm.functions.Function1;

/**
 * The bind step of a list row as app.types.DelegateBinder names it: app.ui.delegates.ItemBinder
 * (the same kinds: the holder's item written into its view binding).
 */
public final class ItemBinder implements Function1<Object, Object> {
    private final app.ui.delegates.ItemBinder binder;

    public ItemBinder(AdapterViewHolder holder, int kind) {
        this.binder = new app.ui.delegates.ItemBinder(holder, kind);
    }

    @Override
    public Object invoke(Object payloads) {
        return binder.invoke(payloads);
    }
}
