package modes;

/**
 * The default mode of a server error (expired session, unknown server error): the sink shows it as
 * an unknown error.
 */
public final class DefaultMode {
    public static final DefaultMode INSTANCE = new DefaultMode();

    private DefaultMode() {
    }

    @Override
    public String toString() {
        return "DefaultMode";
    }
}
