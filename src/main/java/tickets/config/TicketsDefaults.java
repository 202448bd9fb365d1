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

    /**
     * Whether the PIN input screen offers the fingerprint prompt at all (app.lifecycle.PinInputAction reads it
     * with the device's biometric check). A build flag, not a setting: no screen or preference changes it.
     */
    public static final Boolean SHOULD_BIOMETRIC_PROMPT_DISPLAY = Boolean.TRUE;
}
