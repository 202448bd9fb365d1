package holders;

import app.ui.adapter.AdapterViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

/**
 * The bind step of a list row as util.sequence.DelegateBlock names it: app.presentation.binding.ItemBinder
 * (the same view types: 11 the competition banner, 19 the medical book switch of the orders schedule,
 * 20 its address row, 26 the referrals filter).
 */
public final class HolderBinder implements Function1<List<Object>, Unit> {
    private final app.presentation.binding.ItemBinder binder;

    public HolderBinder(AdapterViewHolder holder, AdapterViewHolder itemHolder, int viewType) {
        this.binder = new app.presentation.binding.ItemBinder(holder, itemHolder, viewType);
    }

    @Override
    public Unit invoke(List<Object> payloads) {
        binder.invoke(payloads);
        return Unit.INSTANCE;
    }
}
