package app.auth3;

/**
 * Side effects of the code confirmation screen; NavigatedToCreatePin leads on to PIN creation.
 */
public interface PinState {
}
