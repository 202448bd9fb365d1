/*
 * Lets callers return a cache or a cached value to its starting state.
 */
package app.cache3;

public interface Refreshable {
    void reset();
}
