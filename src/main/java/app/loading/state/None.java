/*
 * Stateless LoadState with no data, shared through a single instance.
 */
package app.loading.state;

public final class None implements LoadState {
    public static final None instance = new None();

    @Override
    public final boolean equals(Object other) {
        // Every None equals every other None and all return the same fixed hash.
        if (this == other) {
            return true;
        }
        if (!(other instanceof None)) {
            return false;
        }
        None none = (None) other;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1967155406;
    }

    @Override
    public final String toString() {
        return "None";
    }

}
