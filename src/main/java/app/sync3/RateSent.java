/*
 * Ticket-details event that carries one non-null TicketModel. Equality and hash are the ticket's
 * own, so two RateSent values with equal tickets are equal. toString wraps the ticket as
 * RateSent(ticket=...).
 */
package app.sync3;

import kotlin.jvm.internal.Intrinsics;

import ru.sollazo.feature_technical_support.tickets.domain.model.TicketModel;

public final class RateSent implements TicketDetailsEvent {
    public final TicketModel ticket;

    public RateSent(TicketModel ticket) {
        Intrinsics.checkNotNullParameter(ticket, "ticket");
        // Throws on null, so the field is always set once construction succeeds.
        this.ticket = ticket;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RateSent)) {
            return false;
        }
        RateSent rateSent = (RateSent) o;
        if (!Intrinsics.areEqual(this.ticket, rateSent.ticket)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.ticket.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("RateSent(ticket=");
        sb.append(this.ticket);
        sb.append(")");
        return sb.toString();
    }
}
