/*
 * Event value that carries one ticket model, with equality, hash and text form all taken from that
 * ticket.
 */
package tickets.presentation;

import c7.f6_2;

import ru.sollazo.feature_technical_support.tickets.domain.model.TicketModel;

public final class NavigatedToTicketDetails implements TicketsEvent {

    public final TicketModel ticket;

    public NavigatedToTicketDetails(TicketModel ticketModel) {
        this.ticket = ticketModel;
    }

    /**
     * Only the same instance or another NavigatedToTicketDetails can match; the ticket comparison
     * is handed to f6_2.c.
     */
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof NavigatedToTicketDetails) && f6_2.c(this.ticket, ((NavigatedToTicketDetails) obj).ticket));
    }

    public final int hashCode() {
        return this.ticket.hashCode();
    }

    public final String toString() {
        return "NavigatedToTicketDetails(ticket=" + this.ticket + ")";
    }
}
