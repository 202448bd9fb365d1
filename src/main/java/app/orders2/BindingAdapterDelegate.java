/*
 * Sets up a list item's view holder. It attaches a click handler, built from the holder and the
 * stored onBind callback, to the item's root view, then gives the holder an ItemBinder for its
 * bind step.
 */
package app.orders2;

import kotlin.Unit;

import android.view.View;

import app.chat.ui.ClickAction;

import app.presentation.binding.ItemBinder;

import kotlin.jvm.functions.Function1;

import extensions.CoroutineUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import app.ui.adapter.AdapterViewHolder;

public final class BindingAdapterDelegate extends Lambda implements Function1
{
    public final Function1 onBind;

    public BindingAdapterDelegate(Function1 onBind) {
        super(1);
        this.onBind = onBind;
    }

    @Override
    public final Object invoke(Object obj) {
        AdapterViewHolder adapterViewHolder = (AdapterViewHolder) obj;
        Intrinsics.checkNotNullParameter(adapterViewHolder, "$this$adapterDelegateViewBinding");
        View itemView = adapterViewHolder.itemView;
        // A null itemView throws here, before any listener is attached.
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        CoroutineUtils.setOnClick(itemView, new ClickAction(19, adapterViewHolder, onBind));
        adapterViewHolder.bind(new ItemBinder(adapterViewHolder, adapterViewHolder, 17));
        // Returns Unit because the setup works only through side effects.
        return Unit.INSTANCE;
    }
}
