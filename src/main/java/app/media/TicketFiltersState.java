/*
 * Immutable state of the ticket filters screen. It holds the filters the screen opened with, the
 * filters being edited, and two values the constructor derives from them: the display rows and
 * whether filtering is available. FiltersReducer and ResetFiltersReducer build new states through
 * withFilters, which keeps initialFilters, so the derived values are recomputed each time.
 */
package app.media;

import c7.f6_2;

import ru.sollazo.feature_technical_support.tickets.presentation.filter.domain.FiltersModel;

public final class TicketFiltersState {

    public final FiltersModel initialFilters;
    public final FiltersModel filters;

    public TicketFiltersState(FiltersModel initialFilters, FiltersModel filters) {
        this.initialFilters = initialFilters;
        this.filters = filters;
        this.items = buildItems(filters);
        this.isFilterAvailable = !f6_2.c(filters, initialFilters);
    }

    /**
     * The screen's rows: the date range first (its text, or none while no range is chosen), then the
     * hide-closed switch.
     */
    public final java.util.List<Object> items;

    /** Filtering can be applied or reset once the filters differ from the ones the screen opened with. */
    public final boolean isFilterAvailable;

    public static TicketFiltersState withFilters(TicketFiltersState ticketFiltersState, FiltersModel filters) {
        FiltersModel initialFilters = ticketFiltersState.initialFilters;
        ticketFiltersState.getClass();
        f6_2.n("initialFilters", initialFilters);
        return new TicketFiltersState(initialFilters, filters);
    }

    /**
     * Turns the date range's epoch milliseconds into calendar dates in UTC, matching the UTC day
     * values the picker returns, and formats both with the display date pattern. Example: (0,
     * 86400000) gives 1 and 2 January 1970 in that pattern.
     */
    private static java.util.List<Object> buildItems(FiltersModel filters) {
        ru.zalsavel.core_utils.StringResource range = null;
        kotlin.Pair<Long, Long> dateRange = filters.getDateRange();
        if (dateRange != null) {
            java.time.format.DateTimeFormatter formatter = java.time.format.DateTimeFormatter.ofPattern(ru.zalsavel.core.data.DateConversion.DISPLAY_DATE.getFormat());
            String start = java.time.Instant.ofEpochMilli(dateRange.getFirst()).atZone(java.time.ZoneOffset.UTC).toLocalDate().format(formatter);
            String end = java.time.Instant.ofEpochMilli(dateRange.getSecond()).atZone(java.time.ZoneOffset.UTC).toLocalDate().format(formatter);
            range = new ru.zalsavel.core_utils.StringResource.IntResource(java.util.Arrays.asList(start, end), taxi.protaxi.R.string.ticket_filters_date_range);
        }
        // Arrays.asList gives a fixed-size list, so the two rows cannot be added to or removed
        // afterwards.
        return java.util.Arrays.asList(new cj.DateRangeFilterItem(range), new cj.HideClosedFilterItem(filters.getAreClosedTicketsHidden()));
    }

    /**
     * Only initialFilters and filters are compared. items and isFilterAvailable are derived from
     * them, so they need no check of their own.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TicketFiltersState)) {
            return false;
        }
        TicketFiltersState ticketFiltersState = (TicketFiltersState) obj;
        if (!f6_2.c(this.initialFilters, ticketFiltersState.initialFilters)) {
            return false;
        }
        if (!f6_2.c(this.filters, ticketFiltersState.filters)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.filters.hashCode() + (this.initialFilters.hashCode() * 31);
    }

    public final String toString() {
        return "TicketFiltersState(initialFilters=" + this.initialFilters + ", filters=" + this.filters + ')';
    }
}
