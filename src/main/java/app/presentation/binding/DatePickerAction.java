package app.presentation.binding;

import androidx.fragment.app.a1_2;

import c7.f6_2;

import com.google.android.material.datepicker.DateValidatorPointBackward;
import com.google.android.material.datepicker.SingleDateSelector;
import com.google.android.material.datepicker.j0_2;
import com.google.android.material.datepicker.v_2;
import com.google.android.material.datepicker.w_2;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.items.DatePickerItem;
import app.items.PastAndPresent;

import bindings.TextFieldBinding;

import ticket.filters.IndexedCallback;
import kotlin.jvm.internal.Lambda;

/**
 * Opens a single-date picker for the holder's DatePickerItem and sends the chosen date to
 * $onDateSelected together with the item's code.
 */
public final class DatePickerAction extends Lambda implements Function0 {
    public final TextFieldBinding $binding;
    public final AdapterDelegateViewBindingViewHolder $delegate;
    public final Function0 $fragmentManagerProvider;
    public final Function2 $onDateSelected;

    public DatePickerAction(TextFieldBinding textFieldBinding, AdapterDelegateViewBindingViewHolder adapterViewHolder, Function0 callback, Function2 function2) {
        super(0);
        this.$binding = textFieldBinding;
        this.$delegate = adapterViewHolder;
        this.$fragmentManagerProvider = callback;
        this.$onDateSelected = function2;
    }

    @Override
    public final Object invoke() {
        Long l;
        this.$binding.tilDatePicker.y();
        v_2 builder = new v_2(new SingleDateSelector());
        AdapterDelegateViewBindingViewHolder adapterViewHolder = this.$delegate;
        // The item is read again on each invocation, so the current value and constraints are used
        // every time the picker opens.
        LocalDate value = ((DatePickerItem)adapterViewHolder.getItem()).value;
        if (value != null) {
            // The date is converted at midnight UTC so the millisecond value does not depend on
            // the device zone. For example, a date N days after the epoch becomes N × 86,400,000.
            ZoneId of = ZoneId.of("UTC");
            f6_2.l("of(...)", of);
            LocalDateTime atStartOfDay = value.atStartOfDay();
            f6_2.l("atStartOfDay(...)", atStartOfDay);
            l = Long.valueOf(atStartOfDay.atZone(of).toInstant().toEpochMilli());
        } else {
            // When the item has no value, builder.e is set to null.
            l = null;
        }
        builder.e = l;
        // Only today and earlier dates can be picked.
        if (((DatePickerItem)adapterViewHolder.getItem()).constraints instanceof PastAndPresent) {
            com.google.android.material.datepicker.b_2 constraintsBuilder = new com.google.android.material.datepicker.b_2();
            // The bound is taken when the picker opens, so reopening it later moves the limit
            // forward.
            long timeInMillis = j0_2.f().getTimeInMillis();
            constraintsBuilder.e = new DateValidatorPointBackward(timeInMillis);
            builder.c = constraintsBuilder.a();
        }
        w_2 picker = builder.a();
        // The handler built here uses variant 0, so on selection $onDateSelected receives the
        // item's code and the selected Long.
        picker.l3.add(new IndexedCallback(1, new SelectionHandler(this.$onDateSelected, adapterViewHolder, 0)));
        // The provider is invoked each time the picker opens, and its result must be an a1_2. The
        // picker's own toString() is used as the tag, so each opening gets a different tag.
        picker.k0((a1_2)this.$fragmentManagerProvider.invoke(), picker.toString());
        return Unit.INSTANCE;
    }
}
