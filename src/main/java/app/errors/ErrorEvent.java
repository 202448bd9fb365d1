package app.errors;

/**
 * An error that a view model hands to its screen (ErrorEventHandler shows it): the app.errors classes.
 */
public interface ErrorEvent {
}
