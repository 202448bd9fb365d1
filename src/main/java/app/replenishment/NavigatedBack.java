package app.replenishment;

/**
 * OrdersObserver value with no state and one shared INSTANCE. equals accepts any NavigatedBack and
 * hashCode returns a fixed constant, so all instances are equal and hash alike.
 */
public final class NavigatedBack implements OrdersObserver {
    public static final NavigatedBack INSTANCE = new NavigatedBack();

    public final boolean equals(Object obj) {
        boolean z;
        if (this == obj) {
            z = true;
        } else {
            z = obj instanceof NavigatedBack;
        }
        if (z) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return -1835821290;
    }

    public final String toString() {
        return "NavigatedBack";
    }
}
