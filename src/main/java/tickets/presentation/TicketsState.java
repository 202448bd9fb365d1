/*
 * Immutable tickets-screen state built from eight stored fields, from which the constructor
 * derives the row list, the loading flag, the empty hint and the creation button flag. Reducers
 * produce new states through the static copy, whose bitmask chooses which fields keep their
 * current values. Equality, hash and text form cover only the eight stored fields, which is enough
 * because every derived field is computed from them.
 */
package tickets.presentation;

import c7.f6_2;

import java.util.List;


import app.loading.state.LoadInfo;

import ru.sollazo.feature_technical_support.tickets.presentation.filter.domain.FiltersModel;

public final class TicketsState {

    /**
     * A null list and an empty list differ: null shows no absence hint, empty shows it.
     */
    public final List tickets;
    public final FiltersModel filters;
    public final LoadInfo loadInfo;
    public final boolean areFiltersApplying;
    public final Long page;
    public final boolean isPageLoading;
    public final long totalTicketsCount;
    public final long pollingPage;
    /** The list's rows: the creation-limit notice while a ticket is active, the loaded tickets, then a loading row while the next page loads. */
    public final List<Object> items;
    public final boolean isLoading;
    /** The "no tickets yet" hint shows once the list has loaded empty. */
    public final boolean shouldShowAbsenceHint;
    /** A ticket that is still open or waiting blocks the creation of a new one. */
    public final boolean isTicketCreationButtonEnabled;

    public TicketsState(List list, FiltersModel filtersModel, LoadInfo loadInfo, boolean z, Long l, boolean z2, long j, long j2) {
        f6_2.n("filters", filtersModel);
        f6_2.n("loadInfo", loadInfo);
        this.tickets = list;
        this.filters = filtersModel;
        this.loadInfo = loadInfo;
        this.areFiltersApplying = z;
        this.page = l;
        this.isPageLoading = z2;
        this.totalTicketsCount = j;
        this.pollingPage = j2;
        // isLoading mirrors loadInfo, so it changes only when a reducer replaces loadInfo.
        this.isLoading = loadInfo.isLoading;
        this.shouldShowAbsenceHint = list != null && list.isEmpty();
        boolean hasActiveTicket = false;
        // A null list counts as having no tickets, and every element is cast to TicketModel, so
        // any other element type throws ClassCastException.
        for (Object ticket : list == null ? java.util.Collections.emptyList() : list) {
            ru.sollazo.feature_technical_support.tickets.domain.model.TicketStatus status = ((ru.sollazo.feature_technical_support.tickets.domain.model.TicketModel) ticket).status;
            // One WAITING or OPEN ticket anywhere in the list sets the flag, which then stays true
            // for the rest of the loop.
            hasActiveTicket |= status == ru.sollazo.feature_technical_support.tickets.domain.model.TicketStatus.OPEN || status == ru.sollazo.feature_technical_support.tickets.domain.model.TicketStatus.WAITING;
        }
        this.isTicketCreationButtonEnabled = !hasActiveTicket;
        this.items = new java.util.ArrayList<>();
        // While a ticket is open or waiting, a notice above the rows tells why no new one can be created.
        if (hasActiveTicket) this.items.add(new app.ticket.model.TicketNotificationItem(ru.zalsavel.core_utils.StringResourceKt.fromRes(taxi.protaxi.R.string.tickets_creation_limit_message)));
        if (list != null) this.items.addAll(list);
        // Example: two tickets, one of them OPEN, with isPageLoading true give four rows: notice,
        // both tickets, loading row.
        if (z2) this.items.add(ticketdelegates.TicketsLoadingItem.INSTANCE);
    }

    // Each set bit of the mask keeps the value of the given state instead of the argument.
    public static TicketsState copy(TicketsState ticketsState, List list, FiltersModel filtersModel, LoadInfo loadInfo, boolean z, Long l, boolean z2, long j, long j2, int i) {
        // Bits 1 to 128 stand for tickets, filters, loadInfo, areFiltersApplying, page,
        // isPageLoading, totalTicketsCount and pollingPage in that order; mask 251 (255 minus 4),
        // for instance, replaces only loadInfo.
        List list2 = (i & 1) != 0 ? ticketsState.tickets : list;
        FiltersModel filtersModel2 = (i & 2) != 0 ? ticketsState.filters : filtersModel;
        LoadInfo loadInfo2 = (i & 4) != 0 ? ticketsState.loadInfo : loadInfo;
        boolean z3 = (i & 8) != 0 ? ticketsState.areFiltersApplying : z;
        Long l2 = (i & 16) != 0 ? ticketsState.page : l;
        boolean z4 = (i & 32) != 0 ? ticketsState.isPageLoading : z2;
        long j3 = (i & 64) != 0 ? ticketsState.totalTicketsCount : j;
        long j4 = (i & 128) != 0 ? ticketsState.pollingPage : j2;
        // The getClass call dereferences the given state, so a null state fails here even when the
        // mask has no bits set.
        ticketsState.getClass();
        f6_2.n("filters", filtersModel2);
        f6_2.n("loadInfo", loadInfo2);
        return new TicketsState(list2, filtersModel2, loadInfo2, z3, l2, z4, j3, j4);
    }

    /**
     * The derived fields, including the notice row in items, take no part in comparison.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TicketsState)) {
            return false;
        }
        TicketsState ticketsState = (TicketsState) obj;
        return f6_2.c(this.tickets, ticketsState.tickets) && f6_2.c(this.filters, ticketsState.filters) && f6_2.c(this.loadInfo, ticketsState.loadInfo) && this.areFiltersApplying == ticketsState.areFiltersApplying && f6_2.c(this.page, ticketsState.page) && this.isPageLoading == ticketsState.isPageLoading && this.totalTicketsCount == ticketsState.totalTicketsCount && this.pollingPage == ticketsState.pollingPage;
    }

    public final int hashCode() {
        List list = this.tickets;
        // Each stored field is folded in with factor 31 in declaration order; a null tickets list
        // or page adds 0.
        int d2 = ((this.loadInfo.hashCode() + ((this.filters.hashCode() + ((list == null ? 0 : list.hashCode()) * 31)) * 31)) * 31 + Boolean.hashCode(this.areFiltersApplying)) * 31;
        Long l = this.page;
        return Long.hashCode(this.pollingPage) + ((((d2 + (l != null ? l.hashCode() : 0)) * 31 + Boolean.hashCode(this.isPageLoading)) * 31 + Long.hashCode(this.totalTicketsCount)) * 31);
    }

    public final String toString() {
        return "TicketsState(tickets=" + this.tickets + ", filters=" + this.filters + ", loadInfo=" + this.loadInfo + ", areFiltersApplying=" + this.areFiltersApplying + ", page=" + this.page + ", isPageLoading=" + this.isPageLoading + ", totalTicketsCount=" + this.totalTicketsCount + ", pollingPage=" + this.pollingPage + ")";
    }
}
