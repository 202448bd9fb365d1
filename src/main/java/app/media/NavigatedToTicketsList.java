/*
 * Navigation event that goes back to the tickets list carrying the filters to apply. It is a value
 * object whose equality, hash and text all come from filters.
 */
package app.media;

import c7.f6_2;

import ru.sollazo.feature_technical_support.tickets.presentation.filter.domain.FiltersModel;

public final class NavigatedToTicketsList implements NavigationEvent {

    public final FiltersModel filters;

    public NavigatedToTicketsList(FiltersModel filters) {
        f6_2.n("filters", filters);
        this.filters = filters;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigatedToTicketsList)) {
            return false;
        }
        NavigatedToTicketsList navigatedToTicketsList = (NavigatedToTicketsList) obj;
        if (!f6_2.c(this.filters, navigatedToTicketsList.filters)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.filters.hashCode();
    }

    public final String toString() {
        return "NavigatedToTicketsList(filters=" + this.filters + ')';
    }
}
