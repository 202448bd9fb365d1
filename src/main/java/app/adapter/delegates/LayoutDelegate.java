/*
 * One-argument function whose four shared instances play two roles in adapter delegates.
 * ITEM_INFLATER and TICKET_INFLATER turn a parent ViewGroup into a LayoutInflater taken from its
 * context. ITEM_SETUP and TICKET_SETUP configure a newly created view holder. invoke routes by
 * mode to inflaterFor or bind and returns Unit for the setup modes.
 */
package app.adapter.delegates;

import app.ui.adapter.AdapterViewHolder;

import kotlin.Unit;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.delegates.ItemBinder;

import binding.TicketBinding;

import c7.f6_2;

import collections.CollectionUtils;

import app.callbacks.SwitchLambda;

import kotlin.jvm.functions.Function1;

import taxi.protaxi.R;

import kotlin.jvm.internal.Lambda;

public final class LayoutDelegate extends Lambda implements Function1 {
    public static final LayoutDelegate ITEM_INFLATER = new LayoutDelegate(0);
    public static final LayoutDelegate ITEM_SETUP = new LayoutDelegate(1);
    public static final LayoutDelegate TICKET_INFLATER = new LayoutDelegate(2);
    public static final LayoutDelegate TICKET_SETUP = new LayoutDelegate(3);
    public final int mode;

    public LayoutDelegate(int i) {
        super(1);
        this.mode = i;
    }

    /**
     * Mode 0 takes the first branch and mode 2 falls to the default, but both reach the same
     * lookup from the parent's context.
     */
    public final LayoutInflater inflaterFor(ViewGroup parent) {
        switch (this.mode) {
            case 0:
                return CollectionUtils.layoutInflaterFrom("parent", parent, "from(parent.context)");
            default:
                return CollectionUtils.layoutInflaterFrom("parent", parent, "from(parent.context)");
        }
    }

    /**
     * Mode 1 only registers an ItemBinder. Mode 3 falls to the default branch, which styles the
     * ticket title once per holder and then registers a SwitchLambda that holds the binding and
     * the holder.
     */
    public final void bind(AdapterViewHolder adapterViewHolder) {
        switch (this.mode) {
            case 1:
                f6_2.n("$this$adapterDelegateViewBinding", adapterViewHolder);
                adapterViewHolder.addBinder(new ItemBinder(adapterViewHolder, 20));
                return;
            default:
                f6_2.n("$this$adapterDelegateViewBinding", adapterViewHolder);
                // This cast requires that a holder reaching the default branch was built with a
                // TicketBinding, like the one BindingFactory inflates.
                TicketBinding ticketBinding = (TicketBinding) adapterViewHolder.binding;
                ticketBinding.titleView.setTextAppearance(R.style.TextAppearance_Jump_Subtitle1_Bold);
                int resolveColor = adapterViewHolder.resolveColor(R.color.colorSecondary2);
                ticketBinding.titleView.setTextColor(resolveColor);
                adapterViewHolder.addBinder(new SwitchLambda(ticketBinding, 28, adapterViewHolder));
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                return inflaterFor((ViewGroup) obj);
            case 1:
                bind((AdapterViewHolder) obj);
                return unit;
            case 2:
                return inflaterFor((ViewGroup) obj);
            default:
                bind((AdapterViewHolder) obj);
                return unit;
        }
    }
}
