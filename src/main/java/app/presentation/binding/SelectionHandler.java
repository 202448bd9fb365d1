/*
 * Forwards a row's picked value to a two-argument callback along with the row item's code. Variant
 * 0 handles a Long date selection from a DatePickerItem row; every other variant handles an Amount
 * from a SumInputItem row.
 */
package app.presentation.binding;

import app.ui.adapter.AdapterViewHolder;

import c7.f6_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import app.items.DatePickerItem;
import app.items.SumInputItem;

import ru.zalsavel.component.amount_input.model.Amount;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SelectionHandler extends Lambda implements Function1 {
    public final int variant;
    public final Function2 $handler;
    public final AdapterViewHolder $holder;

    public SelectionHandler(Function2 function2, AdapterViewHolder adapterViewHolder, int i) {
        super(1);
        this.variant = i;
        this.$handler = function2;
        this.$holder = adapterViewHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                Long l = (Long) obj;
                Function2 function2 = this.$handler;
                // The item is read from the holder when the selection arrives, not when the
                // handler was made, so the code belongs to the item the holder shows at that
                // moment; that item must be a DatePickerItem or the cast throws.
                String str = ((DatePickerItem) this.$holder.getItem()).code;
                f6_2.j(l);
                function2.invoke(str, l);
                return Unit.INSTANCE;
            default:
                Amount amount = (Amount) obj;
                f6_2.n("it", amount);
                this.$handler.invoke(((SumInputItem) this.$holder.getItem()).code, amount);
                return Unit.INSTANCE;
        }
    }
}
