/*
 * Event value that carries one filters model, with equality, hash and text form all taken from
 * those filters.
 */
package tickets.presentation;

import c7.f6_2;

import ru.sollazo.feature_technical_support.tickets.presentation.filter.domain.FiltersModel;

public final class NavigatedToTicketFilters implements TicketsEvent {

    public final FiltersModel filters;

    public NavigatedToTicketFilters(FiltersModel filtersModel) {
        // The filters go to f6_2.n under the name "filters" before being stored, as TicketsState
        // does with the same argument.
        f6_2.n("filters", filtersModel);
        this.filters = filtersModel;
    }

    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof NavigatedToTicketFilters) && f6_2.c(this.filters, ((NavigatedToTicketFilters) obj).filters));
    }

    public final int hashCode() {
        return this.filters.hashCode();
    }

    public final String toString() {
        return "NavigatedToTicketFilters(filters=" + this.filters + ")";
    }
}
