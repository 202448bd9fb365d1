package app.callbacks;

import java.time.LocalDate;

import app.competition4.CompetitionWinningTicketItem;
import app.items.DatePickerItem;
import app.phone.model.PhoneNumberCountryItem;
import app.ui.adapter.AdapterViewHolder;

import binding.TicketBinding;

import bindings.TextFieldBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import ru.zalsavel.core.data.DateConversion;
import ru.zalsavel.core_utils.StringResourceKt;

import taxi.protaxi.R;

import ui.binding.CardItemBinding;

/**
 * The bind step that a list delegate registers on a holder (its views in binding), run on each bind; kind picks
 * the row, as app.callbacks.RequisiteStep's bindItems binds them: 20 a phone country (app.types.DelegateBinder),
 * 22 a date field (app.presentation.binding.DatePickerDelegate), 28 a competition's winning ticket
 * (app.adapter.delegates.LayoutDelegate). Everything bound comes from the holder's current item.
 */
public final class SwitchLambda extends Lambda implements Function1 {
    public final Object binding;
    public final int kind;
    public final AdapterViewHolder holder;

    public SwitchLambda(Object binding, int kind, AdapterViewHolder holder) {
        super(1);
        this.binding = binding;
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object payloads) {
        switch (this.kind) {
            case 20: {
                CardItemBinding row = (CardItemBinding) this.binding;
                PhoneNumberCountryItem item = (PhoneNumberCountryItem) this.holder.getItem();
                // The country's name goes to the subtitle, its resolved code to the title.
                row.icon.setImageResource(item.icon);
                row.subtitle.setText(item.title);
                row.title.setText(StringResourceKt.resolveString(this.holder.context, item.countryCode));
                return Unit.INSTANCE;
            }
            case 22: {
                TextFieldBinding field = (TextFieldBinding) this.binding;
                DatePickerItem item = (DatePickerItem) this.holder.getItem();
                // The code tags the field so that it can be matched back to its item; no date clears the text.
                field.inputLayout.setTag(item.code);
                LocalDate value = item.value;
                field.etDatePicker.setText(value != null ? com.google.android.play.core.appupdate.b_2.m(value, DateConversion.DISPLAY_DATE) : null);
                field.inputLayout.setHint(StringResourceKt.resolveString(this.holder.context, item.title));
                field.viewDatePicker.setEnabled(item.enabled);
                field.etDatePicker.setEnabled(item.enabled);
                return Unit.INSTANCE;
            }
            case 28: {
                CompetitionWinningTicketItem item = (CompetitionWinningTicketItem) this.holder.getItem();
                ((TicketBinding) this.binding).titleView.setText(this.holder.getString(R.string.competition_winning_ticket_title, item.ticketNumber));
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("No bind step of kind " + this.kind);
        }
    }
}
