/*
 * Ticket-details event naming a ticket by its string id. The id must be non-null. Equality and
 * hash use only the id, and toString yields NavigatedToRateManager(ticketId=...).
 */
package app.sync3;

import kotlin.jvm.internal.Intrinsics;

import filenames.FileNameUtils;

public final class NavigatedToRateManager implements TicketDetailsEvent {

    public final String ticketId;

    public NavigatedToRateManager(String ticketId) {
        // Rejecting null here keeps hashCode's direct ticketId.hashCode() call from failing.
        Intrinsics.checkNotNullParameter(ticketId, "ticketId");
        this.ticketId = ticketId;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NavigatedToRateManager)) {
            return false;
        }
        NavigatedToRateManager navigatedToRateManager = (NavigatedToRateManager) o;
        if (!Intrinsics.areEqual(this.ticketId, navigatedToRateManager.ticketId)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.ticketId.hashCode();
    }

    public String toString() {
        return FileNameUtils.appendAndClose(new StringBuilder("NavigatedToRateManager(ticketId="), this.ticketId, ")");
    }
}
