package events;

/**
 * The analytics step that starts an event from its name and an optional payload, under the name the
 * compiled handlers call it by (the competition link taps in ticketdetails.TicketDetailsActionAdapter).
 */
public interface EventFactory {
    Object invoke(String name, Object payload);
}
