package app.lifecycle;

/**
 * A one-off effect of the PIN input screen (navigation, alerts, errors) that its side-effect handler
 * acts on.
 */
public interface PinInputEffect {
}
