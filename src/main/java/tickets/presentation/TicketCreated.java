/*
 * Stateless event with one shared instance; every TicketCreated equals every other and hashes to
 * the same fixed constant.
 */
package tickets.presentation;

public final class TicketCreated implements TicketsEvent {

    public static final TicketCreated INSTANCE = new TicketCreated();

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof TicketCreated);
    }

    public final int hashCode() {
        return 298580118;
    }

    public final String toString() {
        return "TicketCreated";
    }
}
