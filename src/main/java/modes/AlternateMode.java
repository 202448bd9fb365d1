package modes;

/**
 * The alternate mode of a server error (too many requests): the sink shows it as the server error.
 */
public final class AlternateMode {
    public static final AlternateMode INSTANCE = new AlternateMode();

    private AlternateMode() {
    }

    @Override
    public String toString() {
        return "AlternateMode";
    }
}
