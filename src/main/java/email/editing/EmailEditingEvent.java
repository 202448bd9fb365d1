package email.editing;

/** The one-off effects of the e-mail editing screen (back with a refresh request). */
public interface EmailEditingEvent {
}
