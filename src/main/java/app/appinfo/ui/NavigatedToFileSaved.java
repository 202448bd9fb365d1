/*
 * Navigation event with no payload, available as the shared INSTANCE. Any two instances of the
 * class compare equal.
 */
package app.appinfo.ui;

public final class NavigatedToFileSaved implements NavigationEvent {
    public static final NavigatedToFileSaved INSTANCE = new NavigatedToFileSaved();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof NavigatedToFileSaved;
    }

    @Override
    public int hashCode() {
        // A fixed constant gives every instance the same hash, which matches equals treating all
        // instances as equal.
        return -1014527299;
    }

    @Override
    public String toString() {
        return "NavigatedToFileSaved";
    }
}
