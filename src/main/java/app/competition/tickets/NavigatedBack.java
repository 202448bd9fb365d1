/*
 * Singleton TicketsEvent. equals accepts any NavigatedBack, so a second instance would still match
 * INSTANCE, and hashCode returns a fixed constant to stay consistent with that.
 */
package app.competition.tickets;

public final class NavigatedBack implements TicketsEvent {

    public static final NavigatedBack INSTANCE = new NavigatedBack();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigatedBack)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1172300849;
    }

    @Override
    public final String toString() {
        return "NavigatedBack";
    }
}
