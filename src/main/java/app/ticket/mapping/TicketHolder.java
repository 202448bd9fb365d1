/*
 * Holds one TicketDelegate in a final field.
 */
package app.ticket.mapping;

public final class TicketHolder {
    public final TicketDelegate data;

    public TicketHolder(TicketDelegate ticketDelegate) {
        this.data = ticketDelegate;
    }
}
