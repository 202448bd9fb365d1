/*
 * Orbit reduce step that writes only pollingPage into the current tickets state, derived from the
 * page and count it was built with.
 */
package tickets.presentation;

import c7.f6_2;

import java.util.List;

import app.loading.state.LoadInfo;

import kotlin.jvm.functions.Function1;

import app.context.SimpleContext;

import kotlin.jvm.internal.Lambda;

import ru.sollazo.feature_technical_support.tickets.presentation.filter.domain.FiltersModel;

public final class SetPollingPageReducer extends Lambda implements Function1 {
    public final long page;
    public final int count;

    public SetPollingPageReducer(long j, int i) {
        super(1);
        this.page = j;
        this.count = i;
    }

    public final Object invoke(Object obj) {
        SimpleContext simpleContext = (SimpleContext) obj;
        f6_2.n("$this$reduce", simpleContext);
        TicketsState ticketsState = (TicketsState) simpleContext.state;
        // Mask 127 keeps the first seven fields from the state; page 4 with count 20 gives
        // pollingPage 4, while page 4 with count 0 gives 1.
        long j = this.page;
        // Without a page or a count polling starts from the first page.
        return TicketsState.copy(ticketsState, (List) null, (FiltersModel) null, (LoadInfo) null, false, (Long) null, false, 0, (j == 0 || this.count == 0) ? 1 : j, 127);
    }
}
