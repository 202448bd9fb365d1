package placeholder;

/**
 * What a screen's placeholder shows in place of its content; NoneState shows none.
 */
public interface PlaceholderState {
}
