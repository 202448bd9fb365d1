/*
 * A one-argument function that binds an adapter view holder for one of two list layouts, chosen by
 * the index given at construction. Index 0 treats the holder's binding as a balance card: it gives
 * the card layout a rounded outline, attaches click handlers built from the two callbacks to the
 * card buttons, then registers an ItemBinder on the holder. Any other index treats the binding as
 * the amount-assist bar, attaches the callbacks to its two cards and registers a HolderBinder.
 * invoke is the entry point the adapter calls, and it returns Unit.
 */
package app.balance.ui;

import app.ui.adapter.AdapterViewHolder;

import android.content.Context;
import android.widget.Button;

import androidx.cardview.widget.CardView;

import app.adapter.HolderBinder;

import app.amount.databinding.AmountAssistBinding;

import app.balance.databinding.BalanceCardBinding;

import app.common.BooleanProvider;

import c7.f6_2;

import app.viewutil.CoroutineUtils;

import app.presentation.binding.ItemBinder;

import app.ui.outline.RoundRectOutlineProvider;

import kotlin.Unit;

import taxi.protaxi.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BalanceAdapterDelegate extends Lambda implements Function1 {
    /**
     * Layout selector fixed at construction; the holder passed in must carry the matching binding
     * type, or the cast in bindItem throws ClassCastException.
     */
    public final int index;

    /**
     * Click callbacks; here they are only handed to click wiring and are not invoked directly.
     */
    public final Function0 onReplenish;
    public final Function0 onTransfer;

    public BalanceAdapterDelegate(Function0 onReplenish, Function0 onTransfer, int index) {
        super(1);
        this.index = index;
        this.onReplenish = onReplenish;
        this.onTransfer = onTransfer;
    }

    public final void bindItem(AdapterViewHolder $this$adapterDelegateViewBinding) {
        switch (index) {
            case 0:
                f6_2.n("$this$adapterDelegateViewBinding", $this$adapterDelegateViewBinding);

                Context context = $this$adapterDelegateViewBinding.getContext();

                f6_2.n("<this>", context);
                // Both outline inputs are read from dimension resources in pixels; the padding
                // value is widened to float for the provider.
                float dimension = context.getResources().getDimensionPixelSize(R.dimen.padding_default);
                int offset = context.getResources().getDimensionPixelSize(R.dimen.outline_bottom_offset);
                // The bottom offset is negated before use, so an offset of 8 px reaches the
                // provider as -8.
                RoundRectOutlineProvider provider = new RoundRectOutlineProvider(dimension, 0.0f, -1 * offset, 14);
                BalanceCardBinding binding = (BalanceCardBinding) $this$adapterDelegateViewBinding.getBinding();
                binding.cardLayout.setOutlineProvider(provider);

                Button withdrawButton = binding.btnBalanceCardWithdraw;
                f6_2.l("btnBalanceCardWithdraw", withdrawButton);

                CoroutineUtils.setOnClick(withdrawButton, new BooleanProvider(13, onReplenish));
                Button replenishButton = binding.btnBalanceCardReplenish;
                f6_2.l("btnBalanceCardReplenish", replenishButton);

                CoroutineUtils.setOnClick(replenishButton, new BooleanProvider(14, onTransfer));
                // Registered last, after the outline and click handlers are in place; the holder
                // is passed as both of ItemBinder's first two arguments.
                $this$adapterDelegateViewBinding.bind(new ItemBinder($this$adapterDelegateViewBinding, $this$adapterDelegateViewBinding, 5));
                return;

            default:
                f6_2.n("$this$adapterDelegateViewBinding", $this$adapterDelegateViewBinding);

                // The cast requires an amount-assist binding; each of its two cards takes one
                // callback directly, with no wrapper around it.
                AmountAssistBinding assistBinding = (AmountAssistBinding) $this$adapterDelegateViewBinding.getBinding();
                CardView amountCard = assistBinding.cvAmountAssistButtonsBarWholeAmount;
                f6_2.l("cvAmountAssistButtonsBarWholeAmount", amountCard);
                CoroutineUtils.setOnClick(amountCard, onReplenish);

                CardView buttonsCard = assistBinding.cvAmountAssistButtonsBarLimitsAndCommissions;
                f6_2.l("cvAmountAssistButtonsBarLimitsAndCommissions", buttonsCard);
                CoroutineUtils.setOnClick(buttonsCard, onTransfer);

                $this$adapterDelegateViewBinding.bind(new HolderBinder($this$adapterDelegateViewBinding, 25));
        }
    }

    /**
     * Casts the adapter's argument to AdapterViewHolder, binds it through bindItem, which picks
     * the layout from index, and returns Unit.INSTANCE, the value a Kotlin Function1 with no
     * result must produce.
     */
    @Override
    public final Object invoke(Object emptyView) {
        switch (index) {
            case 0:
                bindItem((AdapterViewHolder) emptyView);
                break;
            default:
                bindItem((AdapterViewHolder) emptyView);
        }
        return Unit.INSTANCE;
    }
}
