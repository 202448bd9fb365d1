package app.belvavia;

/** The one-off effects of the tax status screen (back, back with a result, the self-employment confirmation and its disabling). */
public interface BelvaViaEffect {
}
