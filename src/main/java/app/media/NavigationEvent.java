package app.media;

/**
 * One-off events of the ticket filters screen: open the date range picker, or go back to the list with the
 * chosen filters.
 */
public interface NavigationEvent {
}
