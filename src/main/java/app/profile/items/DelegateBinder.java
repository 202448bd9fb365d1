/*
 * Sets up a view holder for one of several profile list item kinds, chosen by the integer given to
 * the constructor, and is invoked as a one-argument function returning Unit. Each branch reads the
 * holder's binding or item view and wires user input to the shared onItemClick callback. It then
 * registers a binding action through holder.bind. Ids 0 to 5 have their own branches; any other id
 * uses the default branch.
 */
package app.profile.items;

import app.ui.adapter.AdapterViewHolder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.adapters3.BindingLambda;
import bindings.PaymentCardInputBinding;
import app.channels.ChannelCallback;
import app.chat.ui.ClickAction;
import extensions.CoroutineUtils;
import jy.ItemClickAction;
import app.ui.mask.AffinityCallback;
import app.presentation.binding.ItemBinder;
import app.presentation.binding.TextFieldBinder;
import app.profile.views.InfoRowViewHolder;
import replenishment.ReplenishmentSideBinding;
import items.ReplenishmentSourceBinding;
import app.switches.ProfileSwitchBinding;

import com.redmadrobot.inputmask.MaskedTextChangedListener;

import c7.f6_2;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.redmadrobot.inputmask.helper.AffinityCalculationStrategy;

import kotlin.Unit;

import kotlin.collections.EmptyList;

import taxi.protaxi.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DelegateBinder extends Lambda implements Function1 {

    public final int classId;
    /**
     * Handed to each branch's click or input handler; the class itself never calls it directly.
     */
    public final Function1 onItemClick;

    public DelegateBinder(int i, Function1 onItemClick) {
        super(1);
        this.classId = i;
        this.onItemClick = onItemClick;
    }

    /**
     * Most branches cast holder.binding to the binding type their item uses, so an instance must
     * be paired with a delegate whose binding matches, or a ClassCastException follows.
     */
    public final void setUp(AdapterViewHolder holder) {
        switch (this.classId) {
            case 0:
                f6_2.n("$this$adapterDelegateViewBinding", holder);
                InfoRowViewHolder infoRowViewHolder = (InfoRowViewHolder) holder.binding;
                ConstraintLayout constraintLayout = infoRowViewHolder.root;
                f6_2.l("getRoot(...)", constraintLayout);
                // The binding's root view receives the click. ClickAction gets the holder and
                // callback together with a code that differs per branch, from 24 to 27.
                CoroutineUtils.setClickListener(constraintLayout, new ClickAction(24, holder, this.onItemClick));
                holder.bind(new BindingLambda(holder, 3, infoRowViewHolder));
                return;
            case 1:
                f6_2.n("$this$adapterDelegateViewBinding", holder);
                // This branch and the default one attach the click to holder.itemView rather than
                // to a field of a cast binding, so they do not depend on the binding type.
                View view = holder.itemView;
                f6_2.l("itemView", view);
                CoroutineUtils.setClickListener(view, new ClickAction(25, holder, this.onItemClick));
                holder.bind(new ItemBinder(holder, holder, 24));
                return;
            case 2:
                f6_2.n("$this$adapterDelegateViewBinding", holder);
                ReplenishmentSideBinding replenishmentBinding = (ReplenishmentSideBinding) holder.binding;
                ConstraintLayout constraintLayout2 = replenishmentBinding.root;
                f6_2.l("getRoot(...)", constraintLayout2);
                CoroutineUtils.setClickListener(constraintLayout2, new ClickAction(26, holder, this.onItemClick));
                holder.bind(new BindingLambda(replenishmentBinding, 4, holder));
                return;
            case 3:
                f6_2.n("$this$adapterDelegateViewBinding", holder);
                ReplenishmentSourceBinding replenishmentSourceBinding = (ReplenishmentSourceBinding) holder.binding;
                ConstraintLayout constraintLayout3 = replenishmentSourceBinding.rootView;
                f6_2.l("getRoot(...)", constraintLayout3);
                CoroutineUtils.setClickListener(constraintLayout3, new ClickAction(27, holder, this.onItemClick));
                holder.bind(new BindingLambda(replenishmentSourceBinding, 5, holder));
                return;
            case 4:
                f6_2.n("$this$adapterDelegateViewBinding", holder);
                PaymentCardInputBinding paymentCardInputBinding = (PaymentCardInputBinding) holder.binding;
                // The card input branch sets no click listener; onItemClick reaches the field only
                // through the ChannelCallback and AffinityCallback wrapped into the mask listener.
                TextInputEditText textInputEditText = paymentCardInputBinding.editText;
                f6_2.l("etTextInput", textInputEditText);
                ChannelCallback channelCallback = new ChannelCallback(2, this.onItemClick);
                AffinityCallback affinityCallback = new AffinityCallback(0, channelCallback);
                AffinityCalculationStrategy strategy = AffinityCalculationStrategy.WHOLE_STRING;
                f6_2.o("affinityCalculationStrategy", strategy);
                // In input-mask syntax [0] is a mandatory digit and [9] an optional one. The mask
                // therefore takes sixteen digits in four spaced groups, followed by up to three
                // optional digits. Affinity is computed over the whole string, and no extra masks
                // are given.
                MaskedTextChangedListener maskedTextListener = new MaskedTextChangedListener("[0000] [0000] [0000] [0000] [999]", EmptyList.INSTANCE, strategy, textInputEditText, affinityCallback);
                textInputEditText.addTextChangedListener(maskedTextListener);
                // The listener is registered both as text watcher and as focus listener. Setting
                // another focus listener on this field later would replace it in the second role.
                textInputEditText.setOnFocusChangeListener(maskedTextListener);
                TextInputLayout textInputLayout = paymentCardInputBinding.inputLayout;
                // Hint and start icon are set once at holder setup, not on each bind.
                textInputLayout.setHint(R.string.requisite_bank_card);
                textInputLayout.setStartIconDrawable(R.drawable.ic_card);
                holder.bind(new TextFieldBinder(paymentCardInputBinding, holder, 2));
                return;
            case 5:
                f6_2.n("$this$adapterDelegateViewBinding", holder);
                ProfileSwitchBinding profileSwitchBinding = (ProfileSwitchBinding) holder.binding;
                LinearLayout linearLayout = profileSwitchBinding.root;
                f6_2.l("getRoot(...)", linearLayout);
                // The switch row uses ItemClickAction rather than ClickAction, as does the default
                // branch.
                CoroutineUtils.setClickListener(linearLayout, new ItemClickAction(1, holder, this.onItemClick));
                holder.bind(new BindingLambda(profileSwitchBinding, 8, holder));
                return;
            default:
                f6_2.n("$this$adapterDelegateViewBinding", holder);
                View view2 = holder.itemView;
                f6_2.l("itemView", view2);
                CoroutineUtils.setClickListener(view2, new ItemClickAction(2, holder, this.onItemClick));
                holder.bind(new ItemBinder(holder, holder, 0));
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Every branch makes the same call and returns Unit, so the result never depends on
        // classId; the branching lives in setUp.
        Unit unit = Unit.INSTANCE;
        switch (this.classId) {
            case 0:
                setUp((AdapterViewHolder) obj);
                return unit;
            case 1:
                setUp((AdapterViewHolder) obj);
                return unit;
            case 2:
                setUp((AdapterViewHolder) obj);
                return unit;
            case 3:
                setUp((AdapterViewHolder) obj);
                return unit;
            case 4:
                setUp((AdapterViewHolder) obj);
                return unit;
            case 5:
                setUp((AdapterViewHolder) obj);
                return unit;
            default:
                setUp((AdapterViewHolder) obj);
                return unit;
        }
    }
}
