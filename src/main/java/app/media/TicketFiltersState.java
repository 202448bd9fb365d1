package app.media;

import c7.f6_2;

import ru.sollazo.feature_technical_support.tickets.presentation.filter.domain.FiltersModel;

/**
 * Keeps the filters the screen opened with beside the ones being edited. Every copy made through
 * withFilters keeps the same initialFilters.
 */
public final class TicketFiltersState {

    public final FiltersModel initialFilters;
    public final FiltersModel filters;

    public TicketFiltersState(FiltersModel initialFilters, FiltersModel filters) {
        this.initialFilters = initialFilters;
        this.filters = filters;
    }

    /**
     * Replaces only filters. initialFilters always carries over from the given state, so an edit
     * or a reset never moves the starting point.
     */
    public static TicketFiltersState withFilters(TicketFiltersState ticketFiltersState, FiltersModel filters) {
        FiltersModel initialFilters = ticketFiltersState.initialFilters;
        ticketFiltersState.getClass();
        f6_2.n("initialFilters", initialFilters);
        return new TicketFiltersState(initialFilters, filters);
    }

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
        // Uses the usual two-field combination, initialFilters * 31 + filters. Both fields must be
        // non-null or this throws NullPointerException.
        return this.filters.hashCode() + (this.initialFilters.hashCode() * 31);
    }

    public final String toString() {
        return "TicketFiltersState(initialFilters=" + this.initialFilters + ", filters=" + this.filters + ')';
    }
}
