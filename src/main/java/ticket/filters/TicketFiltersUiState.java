/*
 * Immutable pair of the filter rows and the availability flag, with value-based equality. equals
 * compares items through f6_2.c and the flag directly. hashCode is items.hashCode() * 31 plus the
 * flag's hash, so an empty list with true gives 1 * 31 + 1231 = 1262. items must not be null,
 * because hashCode calls it directly.
 */
package ticket.filters;

import c7.f6_2;

import java.util.List;

public final class TicketFiltersUiState {
    public final List items;
    public final boolean isFilterAvailable;

    public TicketFiltersUiState(List items, boolean isFilterAvailable) {
        this.items = items;
        this.isFilterAvailable = isFilterAvailable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TicketFiltersUiState)) {
            return false;
        }
        TicketFiltersUiState ticketFiltersUiState = (TicketFiltersUiState) obj;
        return f6_2.c(this.items, ticketFiltersUiState.items) && this.isFilterAvailable == ticketFiltersUiState.isFilterAvailable;
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.items.hashCode() * 31;
        return Boolean.hashCode(this.isFilterAvailable) + iHashCode;
    }

    @Override
    public final String toString() {
        return "TicketFiltersUiState(items=" + this.items + ", isFilterAvailable=" + this.isFilterAvailable + ")";
    }
}
