/*
 * Stateless LoadState for a load in progress, shared through one instance.
 */
package app.loading.state;

public final class Loading implements LoadState {
    public static final Loading instance = new Loading();

    @Override
    public final boolean equals(Object other) {
        // Any two Loading objects are equal and all share a fixed hash, so equality never depends
        // on identity.
        if (this == other) {
            return true;
        }
        if (!(other instanceof Loading)) {
            return false;
        }
        Loading loading = (Loading) other;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1205975014;
    }

    @Override
    public final String toString() {
        return "Loading";
    }

}
