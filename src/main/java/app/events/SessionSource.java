package app.events;

/** Where analytics records get their session parameters (app.events.SessionParametersFactory). */
public interface SessionSource {
}
