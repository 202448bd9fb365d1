/*
 * Stateless event with one shared instance; any RateSent equals any other, and the hash is a fixed
 * constant.
 */
package tickets.presentation;

public final class RateSent implements TicketsEvent {

    public static final RateSent INSTANCE = new RateSent();

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof RateSent);
    }

    public final int hashCode() {
        return 664665598;
    }

    public final String toString() {
        return "RateSent";
    }
}
