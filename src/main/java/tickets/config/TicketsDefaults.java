package tickets.config;

/**
 * Abstract holder of constants, never instantiated directly.
 */
public abstract class TicketsDefaults {

    /**
     * 600000 ms is ten minutes.
     */
    public static final Long DEFAULT_INTERVAL_MS = 600000L;
    public static final Boolean DEFAULT_ENABLED = Boolean.TRUE;
}
