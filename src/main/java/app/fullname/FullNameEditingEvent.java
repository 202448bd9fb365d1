package app.fullname;

/** The one-off effects of the full name editing screen (back with a refresh request). */
public interface FullNameEditingEvent {
}
