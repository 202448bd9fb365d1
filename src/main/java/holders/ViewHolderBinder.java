package holders;

import app.ui.adapter.AdapterViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

/**
 * The bind step of a list row as app.types.DelegateBinder names it: app.presentation.binding.ItemBinder
 * (the same view types: the holder's item written into the layout's binding).
 */
public final class ViewHolderBinder implements Function1<List<Object>, Unit> {
    private final app.presentation.binding.ItemBinder binder;

    public ViewHolderBinder(AdapterViewHolder holder, AdapterViewHolder itemHolder, int viewType) {
        this.binder = new app.presentation.binding.ItemBinder(holder, itemHolder, viewType);
    }

    @Override
    public Unit invoke(List<Object> payloads) {
        binder.invoke(payloads);
        return Unit.INSTANCE;
    }
}
