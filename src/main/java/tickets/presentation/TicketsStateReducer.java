/*
 * Shared Orbit reduce steps for the tickets state, picked by a kind number fixed per instance.
 * Kinds 0 to 3 mark the start and end of a full load and of a page load, and kind 4 clears
 * areFiltersApplying; each returns a copy of the current state with one field replaced. The kind 5
 * instance takes a ticket instead and touches no state.
 */
package tickets.presentation;

import c7.f6_2;

import java.util.List;

import app.loading.state.LoadInfo;

import kotlin.Unit;

import app.context.SimpleContext;

import kotlin.jvm.functions.Function1;

import ru.sollazo.feature_technical_support.tickets.domain.model.TicketModel;
import ru.sollazo.feature_technical_support.tickets.presentation.filter.domain.FiltersModel;

import kotlin.jvm.internal.Lambda;

// Kinds 0 to 4 reduce the tickets state; kind 5 only accepts a ticket.
public final class TicketsStateReducer extends Lambda implements Function1 {
    public static final TicketsStateReducer LOADING_STARTED = new TicketsStateReducer(0);
    public static final TicketsStateReducer LOADING_FINISHED = new TicketsStateReducer(1);
    public static final TicketsStateReducer PAGE_LOADING_STARTED = new TicketsStateReducer(2);
    public static final TicketsStateReducer PAGE_LOADING_FINISHED = new TicketsStateReducer(3);
    public static final TicketsStateReducer FILTERS_APPLIED = new TicketsStateReducer(4);
    public static final TicketsStateReducer IGNORE_TICKET = new TicketsStateReducer(5);
    /**
     * Kinds 4 and up share the default branch of a, and kinds 5 and up share that of invoke.
     */
    public final int kind;

    public TicketsStateReducer(int i) {
        super(1);
        this.kind = i;
    }

    public final TicketsState a(SimpleContext simpleContext) {
        Object obj;
        switch (this.kind) {
            case 0:
                f6_2.n("$this$reduce", simpleContext);
                TicketsState ticketsState = (TicketsState) simpleContext.state;
                LoadInfo loadInfo = ticketsState.loadInfo;
                // Mask 251 replaces only loadInfo; its currentAttempt is raised by one, so attempt
                // 2 becomes 3, with true, false and mask 4 passed on to LoadInfo.copy$default.
                return TicketsState.copy(ticketsState, (List) null, (FiltersModel) null, LoadInfo.copy$default(loadInfo, loadInfo.currentAttempt + 1, true, false, 4), false, (Long) null, false, 0, 0, 251);
            case 1:
                f6_2.n("$this$reduce", simpleContext);
                TicketsState ticketsState2 = (TicketsState) simpleContext.state;
                // Again only loadInfo changes; here LoadInfo.copy$default gets 0, false, false and
                // mask 1.
                return TicketsState.copy(ticketsState2, (List) null, (FiltersModel) null, LoadInfo.copy$default(ticketsState2.loadInfo, 0, false, false, 1), false, (Long) null, false, 0, 0, 251);
            case 2:
                f6_2.n("$this$reduce", simpleContext);
                obj = (TicketsState) simpleContext.state;
                // Mask 223 (255 minus 32) replaces only isPageLoading: true here, false for kind
                // 3, which adds or removes the loading row in items.
                return TicketsState.copy((TicketsState) obj, (List) null, (FiltersModel) null, (LoadInfo) null, false, (Long) null, true, 0, 0, 223);
            case 3:
                f6_2.n("$this$reduce", simpleContext);
                obj = (TicketsState) simpleContext.state;
                return TicketsState.copy((TicketsState) obj, (List) null, (FiltersModel) null, (LoadInfo) null, false, (Long) null, false, 0, 0, 223);
            default:
                f6_2.n("$this$reduce", simpleContext);
                TicketsState ticketsState3 = (TicketsState) simpleContext.state;
                // Mask 247 (255 minus 8) replaces only areFiltersApplying, setting it to false.
                return TicketsState.copy(ticketsState3, (List) null, (FiltersModel) null, (LoadInfo) null, false, (Long) null, false, 0, 0, 247);
        }
    }

    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return a((SimpleContext) obj);
            case 1:
                return a((SimpleContext) obj);
            case 2:
                return a((SimpleContext) obj);
            case 3:
                return a((SimpleContext) obj);
            case 4:
                return a((SimpleContext) obj);
            default:
                // Kind 5 casts its argument to TicketModel and passes it to f6_2.n, returning Unit
                // without reducing any state.
                f6_2.n("it", (TicketModel) obj);
                return Unit.INSTANCE;
        }
    }
}
