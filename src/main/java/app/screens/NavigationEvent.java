package app.screens;

/**
 * Side effects of the TIN editing screen that navigate away from it.
 */
public interface NavigationEvent {
}
