package listitems;

import kotlin.Unit;

import agreement.AgreementItem;

import agreementbinding.ItemBinding;

import android.content.Context;
import android.widget.TextView;

import c7.f6_2;

import conditions.ConditionRow;

import java.util.List;

import kotlin.jvm.functions.Function1;

import ru.zalsavel.core_utils.StringResource;
import ru.zalsavel.core_utils.StringResourceKt;

import withdrawal.WithdrawalSourceItem;

import withdrawalbinding.CardItemBinding;
import withdrawalbinding.SectionItemBinding;
import kotlin.jvm.internal.Lambda;

/**
 * One binder for three row types, selected by kind. Kind 0 sets the agreement text and kind 1 sets
 * a condition's title and value. Any other kind sets a withdrawal source's title, subtitle and
 * amount.
 */
public final class ItemBinder extends Lambda implements Function1 {
    public final int kind;
    public final za.b_2 binding;
    public final za.b_2 source;

    public ItemBinder(za.b_2 adapterViewHolder, za.b_2 adapterViewHolder2, int i) {
        super(1);
        this.kind = i;
        this.binding = adapterViewHolder;
        this.source = adapterViewHolder2;
    }

    /**
     * The list argument is only passed to f6_2.n and is never otherwise read. Each kind rebinds
     * every field of its row, so a call always refreshes the whole row.
     */
    public final void bind(List list) {
        String str;
        switch (this.kind) {
            case 0:
                f6_2.n("it", list);
                ((ItemBinding) this.binding.u).text.setText(((AgreementItem) this.source.v()).text);
                return;
            case 1:
                f6_2.n("it", list);
                CardItemBinding cardItemBinding = (CardItemBinding) this.binding.u;
                TextView textView = cardItemBinding.title;
                StringResource stringResource = ((ConditionRow) this.source.v()).title;
                za.b_2 adapterViewHolder = this.source;
                // Titles and values are StringResource objects that are resolved here, at bind
                // time, not stored as plain text.
                textView.setText(StringResourceKt.resolveString(adapterViewHolder.w, stringResource));
                Context context = this.source.w;
                str = StringResourceKt.resolveString(context, ((ConditionRow) adapterViewHolder.v()).value);
                cardItemBinding.value.setText(str);
                return;
            default:
                f6_2.n("it", list);
                SectionItemBinding sectionItemBinding = (SectionItemBinding) this.binding.u;
                TextView textView2 = sectionItemBinding.title;
                StringResource stringResource3 = ((WithdrawalSourceItem) this.source.v()).title;
                Context context2 = this.source.w;
                textView2.setText(StringResourceKt.resolveString(context2, stringResource3));
                sectionItemBinding.subtitle.setText(((WithdrawalSourceItem) this.source.v()).subtitle);
                sectionItemBinding.amount.setText(com.google.android.play.core.appupdate.b_2.F(((WithdrawalSourceItem) this.source.v()).amount, false));
                return;
        }
    }

    /**
     * Every kind takes the same path here, because bind chooses the row type from kind.
     */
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
