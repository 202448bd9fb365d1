/*
 * Opens a Material date picker for a date-picker row when invoked. It preselects the row's current
 * date and limits the choices for past-and-present rows. On confirm it reports the row's code and
 * the chosen UTC milliseconds to the supplied callback through SelectionHandler. The row item is
 * read from the view holder on every invocation, so the picker reflects whatever item the holder
 * shows at that moment.
 */
package app.presentation.binding;

import androidx.fragment.app.FragmentManager;

import c7.f6_2;

import com.google.android.material.datepicker.DateValidatorPointBackward;
import com.google.android.material.datepicker.SingleDateSelector;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;

import app.ui.adapter.AdapterViewHolder;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.items.DatePickerItem;
import app.items.PastAndPresent;

import bindings.TextFieldBinding;

import ticket.filters.IndexedCallback;
import kotlin.jvm.internal.Lambda;

public final class DatePickerAction extends Lambda implements Function0 {
    public final TextFieldBinding $binding;
    public final AdapterViewHolder $delegate;
    public final Function0 $fragmentManagerProvider;
    public final Function2 $onDateSelected;

    public DatePickerAction(TextFieldBinding textFieldBinding, AdapterViewHolder adapterViewHolder, Function0 callback, Function2 function2) {
        super(0);
        this.$binding = textFieldBinding;
        this.$delegate = adapterViewHolder;
        this.$fragmentManagerProvider = callback;
        this.$onDateSelected = function2;
    }

    @Override
    public final Object invoke() {
        Long l;
        // Any earlier error on the field is cleared as soon as the picker is requested.
        this.$binding.tilDatePicker.clearError();
        MaterialDatePicker.Builder<Long> builder = MaterialDatePicker.Builder.datePicker();
        AdapterViewHolder adapterViewHolder = this.$delegate;
        LocalDate value = ((DatePickerItem)adapterViewHolder.getItem()).value;
        if (value != null) {
            // Midnight of the stored day in UTC is used because the Material picker keeps
            // selections as UTC epoch milliseconds; converting in the device zone could make it
            // highlight a neighbouring day.
            ZoneId of = ZoneId.of("UTC");
            f6_2.l("of(...)", of);
            LocalDateTime atStartOfDay = value.atStartOfDay();
            f6_2.l("atStartOfDay(...)", atStartOfDay);
            l = Long.valueOf(atStartOfDay.atZone(of).toInstant().toEpochMilli());
        } else {
            // When the item has no value, the selection is set to null.
            l = null;
        }
        builder.setSelection(l);
        // Only today and earlier dates can be picked.
        if (((DatePickerItem)adapterViewHolder.getItem()).constraints instanceof PastAndPresent) {
            CalendarConstraints.Builder constraintsBuilder = new CalendarConstraints.Builder();
            long timeInMillis = MaterialDatePicker.todayInUtcMilliseconds();
            constraintsBuilder.setValidator(DateValidatorPointBackward.before(timeInMillis));
            builder.setCalendarConstraints(constraintsBuilder.build());
        }
        MaterialDatePicker<Long> picker = builder.build();
        // On confirm the picker passes its Long selection to SelectionHandler variant 0, which
        // calls onDateSelected with the item's code and those milliseconds.
        picker.addOnPositiveButtonClickListener(new IndexedCallback(1, new SelectionHandler(this.$onDateSelected, adapterViewHolder, 0)));
        // The provider is invoked each time the picker opens, and its result must be a FragmentManager. The
        // picker's own toString() is used as the tag, so each opening gets a different tag.
        picker.show((FragmentManager)this.$fragmentManagerProvider.invoke(), picker.toString());
        return Unit.INSTANCE;
    }
}
