/*
 * Payload-free navigation event, used through the shared INSTANCE. equals accepts any
 * NavigatedBack, and hashCode returns one fixed constant, so all instances hash alike, as equals
 * requires.
 */
package app.competition3;

public final class NavigatedBack implements CompetitionNavigationEvent {
    public static final NavigatedBack INSTANCE = new NavigatedBack();

    public NavigatedBack() {}

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NavigatedBack)) return false;
        NavigatedBack that = (NavigatedBack) other;
        return true;
    }

    @Override
    public int hashCode() {
        return -1003533327;
    }

    @Override
    public String toString() {
        return "NavigatedBack";
    }
}
