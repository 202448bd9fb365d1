/*
 * Immutable timeout length in milliseconds; there is no range check, so zero or negative values
 * are kept as given.
 */
package app.flow4;

public final class Timeout {

    public final long timeoutMillis;

    public Timeout(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }
}
