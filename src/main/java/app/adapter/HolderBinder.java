package app.adapter;

import app.ui.adapter.AdapterViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

/**
 * The bind step of a row as app.balance.ui.BalanceAdapterDelegate names it for the amount-assist bar (view type
 * 25): app.presentation.binding.ItemBinder over the row's own holder.
 */
public final class HolderBinder implements Function1<List<Object>, Unit> {
    private final app.presentation.binding.ItemBinder binder;

    public HolderBinder(AdapterViewHolder holder, int viewType) {
        this.binder = new app.presentation.binding.ItemBinder(holder, holder, viewType);
    }

    @Override
    public Unit invoke(List<Object> payloads) {
        binder.invoke(payloads);
        return Unit.INSTANCE;
    }
}
