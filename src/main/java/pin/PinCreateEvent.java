package pin;

/**
 * Side effects of the PIN creation screen: the error shake and the screens it leads to.
 */
public interface PinCreateEvent {
}
