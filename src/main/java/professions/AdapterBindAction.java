package professions;

import java.util.List;

import app.ui.adapter.AdapterViewHolder;

import calendar.CalendarItem;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The bind step of an orders schedule row that holds a nested list (app.types.DelegateBinder): its cells go to
 * the row's adapter. Kind 0: the calendar's weekday headers and days (CalendarItem); kind 1: the profession chips
 * (ProfessionListItem).
 */
public final class AdapterBindAction implements Function1<List<Object>, Unit> {
    public final AsyncListDifferDelegationAdapter adapter;
    public final AdapterViewHolder holder;
    public final int kind;

    public AdapterBindAction(AsyncListDifferDelegationAdapter adapter, AdapterViewHolder holder, int kind) {
        this.adapter = adapter;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Unit invoke(List<Object> payloads) {
        if (kind == 0) {
            adapter.setItems(((CalendarItem) holder.getItem()).getItems());
        } else {
            adapter.setItems(((ProfessionListItem) holder.getItem()).getItems());
        }
        return Unit.INSTANCE;
    }
}
