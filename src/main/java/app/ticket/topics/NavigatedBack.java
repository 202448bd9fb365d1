/*
 * Singleton effect for closing the topics screen, equal to any NavigatedBack and with a fixed
 * hash.
 */
package app.ticket.topics;

public final class NavigatedBack implements TopicsEffect {
    public static final NavigatedBack INSTANCE = new NavigatedBack();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigatedBack)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 1332908712;
    }

    public final String toString() {
        return "NavigatedBack";
    }
}
