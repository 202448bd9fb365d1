/*
 * Configures an adapter view holder when invoked. It attaches a ClickAction, built from the holder
 * and the stored click handler, to the holder's item view through ge.d0_2.f, then hands the holder
 * a new ItemBinder and returns Unit.
 */
package adapters;

import app.chat.ui.ClickAction;

import app.ui.adapter.AdapterViewHolder;

import android.view.View;

import app.presentation.binding.ItemBinder;

import c7.f6_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ItemClickBindingDelegate extends Lambda implements Function1 {

    /**
     * Set once in the constructor and passed into every ClickAction this instance creates.
     */
    public final Function1 clickHandler;

    public ItemClickBindingDelegate(Function1 clickListener) {
        super(1);
        this.clickHandler = clickListener;
    }

    @Override
    public final Object invoke(Object input) {
        AdapterViewHolder holder = (AdapterViewHolder) input;
        f6_2.n("$this$adapterDelegateViewBinding", holder);
        View view = holder.itemView;
        f6_2.l("itemView", view);
        ge.d0_2.f(view, new ClickAction(17, holder, this.clickHandler));
        holder.bind(new ItemBinder(holder, holder, 15));
        return Unit.INSTANCE;
    }
}
