/*
 * Sets up a view holder created by an adapter delegate. The kind chosen at construction picks
 * either an attachment row or a balance card. The captured consumers are wrapped in ClickAction
 * objects with fixed codes, and each is handed to d0_2.f along with its view. A per-item bind
 * block is then registered on the holder. invoke casts its argument to the holder type, runs bind
 * and returns Unit.
 */
package app.chat.ui;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.balance.BalanceBinding;
import app.ui.binding.AttachmentBinding;
import app.ui.delegates.ItemBinder;

import c7.f6_2;

import com.google.android.material.button.MaterialButton;

import ge.d0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

public final class AttachmentBinder extends Lambda implements Function1 {
    public final Function1 $onRootClick;
    public final Function1 $onStatusClick;
    /**
     * 0 selects the AttachmentBinding branch and every other value selects the BalanceBinding
     * branch, so the holder's binding must match the kind or the cast throws.
     */
    public final int kind;

    /**
     * The first consumer becomes the root handler and the second the status handler; in the
     * balance branch these go to the card root (code 11) and the withdraw button (code 12).
     */
    public AttachmentBinder(Function1 eventConsumer, Function1 eventConsumer2, int i) {
        super(1);
        this.kind = i;
        this.$onRootClick = eventConsumer;
        this.$onStatusClick = eventConsumer2;
    }

    public final void bind(AdapterDelegateViewBindingViewHolder adapterViewHolder) {
        int i = this.kind;
        Function1 eventConsumer3 = this.$onStatusClick;
        Function1 eventConsumer4 = this.$onRootClick;
        switch (i) {
            case 0:
                f6_2.n("$this$adapterDelegateViewBinding", adapterViewHolder);
                ImageView imageView = ((AttachmentBinding) adapterViewHolder.getBinding()).ivAttachmentStatus;
                f6_2.l("ivAttachmentStatus", imageView);
                d0_2.f(imageView, new ClickAction(0, adapterViewHolder, eventConsumer3));
                // The status icon gets its ClickAction even when its consumer is null, while the
                // root view is wired only when a root consumer was given.
                if (eventConsumer4 != null) {
                    ConstraintLayout constraintLayout = ((AttachmentBinding) adapterViewHolder.getBinding()).rootView;
                    f6_2.l("getRoot(...)", constraintLayout);
                    d0_2.f(constraintLayout, new ClickAction(1, adapterViewHolder, eventConsumer4));
                }
                adapterViewHolder.bind(new ItemBinder(adapterViewHolder, 3));
                break;
            default:
                f6_2.n("$this$adapterDelegateViewBinding", adapterViewHolder);
                CardView cardView = ((BalanceBinding) adapterViewHolder.getBinding()).rootView;
                f6_2.l("getRoot(...)", cardView);
                // Unlike the attachment branch, the card root is wired here with no null check on
                // its consumer.
                d0_2.f(cardView, new ClickAction(11, adapterViewHolder, eventConsumer4));
                MaterialButton materialButton = ((BalanceBinding) adapterViewHolder.getBinding()).btnBalanceWithdraw;
                f6_2.l("btnBalanceWithdraw", materialButton);
                d0_2.f(materialButton, new ClickAction(12, adapterViewHolder, eventConsumer3));
                adapterViewHolder.bind(new app.presentation.binding.ItemBinder(adapterViewHolder, adapterViewHolder, 9));
                break;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                bind((AdapterDelegateViewBindingViewHolder) obj);
                break;
            default:
                bind((AdapterDelegateViewBindingViewHolder) obj);
                break;
        }
        return unit;
    }
}
