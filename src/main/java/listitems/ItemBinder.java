/*
 * Binds one list row per adapter delegate, with the row type chosen by kind. Kind 0 copies an
 * AgreementItem's text into an ItemBinding. Kind 1 fills a CardItemBinding's title and value from
 * a ConditionRow. Any other kind fills a SectionItemBinding's title, subtitle and amount from a
 * WithdrawalSourceItem. In every branch, views come from the binding holder's binding, while the
 * item and the Context come from the source holder. invoke is the Function1 entry point, and it
 * only casts its argument and calls bind.
 */
package listitems;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import agreement.AgreementItem;

import agreementbinding.ItemBinding;

import android.content.Context;
import android.widget.TextView;

import c7.f6_2;

import conditions.ConditionRow;

import java.util.List;

import kotlin.Unit;

import ru.zalsavel.core_utils.StringResource;
import ru.zalsavel.core_utils.StringResourceKt;

import withdrawal.WithdrawalSourceItem;

import withdrawalbinding.CardItemBinding;
import withdrawalbinding.SectionItemBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ItemBinder extends Lambda implements Function1 {
    /**
     * Selects the branch in both bind and invoke. Only 0 and 1 are tested, so 2 or any other value
     * takes the withdrawal branch.
     */
    public final int kind;
    /**
     * Supplies the generated view binding, which is cast to the type the branch expects.
     */
    public final AdapterDelegateViewBindingViewHolder binding;
    /**
     * Supplies the bound item and the Context used to resolve strings. A wrong item type throws
     * ClassCastException in the casts below.
     */
    public final AdapterDelegateViewBindingViewHolder source;

    public ItemBinder(AdapterDelegateViewBindingViewHolder adapterViewHolder, AdapterDelegateViewBindingViewHolder adapterViewHolder2, int i) {
        // Arity 1 matches Function1, so the binder takes a single argument.
        super(1);
        this.kind = i;
        this.binding = adapterViewHolder;
        this.source = adapterViewHolder2;
    }

    /**
     * The list argument only goes through the check on the next line. The displayed values are
     * read fresh from the source holder on every call.
     */
    public final void bind(List list) {
        String str;
        switch (this.kind) {
            case 0:
                f6_2.n("it", list);
                ((ItemBinding) this.binding.getBinding()).text.setText(((AgreementItem) this.source.getItem()).text);
                return;
            case 1:
                f6_2.n("it", list);
                CardItemBinding cardItemBinding = (CardItemBinding) this.binding.getBinding();
                TextView textView = cardItemBinding.title;
                StringResource stringResource = ((ConditionRow) this.source.getItem()).title;
                AdapterDelegateViewBindingViewHolder adapterViewHolder = this.source;
                // A StringResource is resolved against the source holder's Context, so the text
                // follows that Context's configuration.
                textView.setText(StringResourceKt.resolveString(adapterViewHolder.getContext(), stringResource));
                Context context = this.source.getContext();
                // The value goes through the same resolution as the title, using the same holder's
                // Context and item.
                str = StringResourceKt.resolveString(context, ((ConditionRow) adapterViewHolder.getItem()).value);
                cardItemBinding.value.setText(str);
                return;
            // This branch covers every kind except 0 and 1.
            default:
                f6_2.n("it", list);
                SectionItemBinding sectionItemBinding = (SectionItemBinding) this.binding.getBinding();
                TextView textView2 = sectionItemBinding.title;
                StringResource stringResource3 = ((WithdrawalSourceItem) this.source.getItem()).title;
                Context context2 = this.source.getContext();
                textView2.setText(StringResourceKt.resolveString(context2, stringResource3));
                // The subtitle is set directly as stored. Only the title goes through
                // StringResource resolution.
                sectionItemBinding.subtitle.setText(((WithdrawalSourceItem) this.source.getItem()).subtitle);
                sectionItemBinding.amount.setText(com.google.android.play.core.appupdate.b_2.F(((WithdrawalSourceItem) this.source.getItem()).amount, false));
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                bind((List) obj);
                return unit;
            case 1:
                bind((List) obj);
                return unit;
            default:
                bind((List) obj);
                return unit;
        }
    }
}
