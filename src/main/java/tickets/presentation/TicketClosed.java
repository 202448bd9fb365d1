/*
 * Event value that carries the number of a closed ticket; equality and hash follow that number.
 */
package tickets.presentation;

import util.FileNameUtils;

import c7.f6_2;

public final class TicketClosed implements TicketsEvent {

    public final String ticketNumber;

    public TicketClosed(String str) {
        // The number goes to f6_2.n under the name "ticketNumber" before being stored, and
        // hashCode then relies on it.
        f6_2.n("ticketNumber", str);
        this.ticketNumber = str;
    }

    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof TicketClosed) && f6_2.c(this.ticketNumber, ((TicketClosed) obj).ticketNumber));
    }

    public final int hashCode() {
        return this.ticketNumber.hashCode();
    }

    public final String toString() {
        return FileNameUtils.appendAndBuild(new StringBuilder("TicketClosed(ticketNumber="), this.ticketNumber, ")");
    }
}
