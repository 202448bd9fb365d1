package app.sync3;

/**
 * One-off events of the ticket details screen: back to the list, to rating the manager, the reply input cleared
 * when sending starts, a downloaded attachment, a sent rating.
 */
public interface TicketDetailsEvent {
}
