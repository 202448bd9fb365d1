package app.errors;

/**
 * An error that a view model sends to its screen (BaseViewModel.events). The screen shows it as a
 * message, a dialog or field errors, by its type.
 */
public interface ErrorEvent {
}
