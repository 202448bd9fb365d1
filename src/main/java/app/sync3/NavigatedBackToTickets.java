/*
 * Ticket-details event carrying the TicketModel to hand back when returning to the ticket list.
 * The ticket must be non-null. Equality and hash use only that ticket, and toString embeds the
 * ticket's own text.
 */
package app.sync3;

import kotlin.jvm.internal.Intrinsics;

import ru.sollazo.feature_technical_support.tickets.domain.model.TicketModel;

public final class NavigatedBackToTickets implements TicketDetailsEvent {

    public final TicketModel ticket;

    public NavigatedBackToTickets(TicketModel ticket) {
        // A null ticket throws here, which lets hashCode call ticket.hashCode() without a guard.
        Intrinsics.checkNotNullParameter(ticket, "ticket");
        this.ticket = ticket;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NavigatedBackToTickets)) {
            return false;
        }
        NavigatedBackToTickets navigatedBackToTickets = (NavigatedBackToTickets) o;
        if (!Intrinsics.areEqual(this.ticket, navigatedBackToTickets.ticket)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.ticket.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("NavigatedBackToTickets(ticket=");
        sb.append(this.ticket);
        sb.append(")");
        return sb.toString();
    }
}
