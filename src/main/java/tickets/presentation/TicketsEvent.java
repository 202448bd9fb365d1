package tickets.presentation;

/**
 * One-off events of the tickets list: opening a ticket or the filters, and the snackbars after a ticket was
 * created, closed or rated.
 */
public interface TicketsEvent {
}
