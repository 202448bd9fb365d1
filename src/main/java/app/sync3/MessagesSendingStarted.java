/*
 * Stateless singleton ticket-details event with no data. All instances are equal, share one fixed
 * hash code and print as MessagesSendingStarted.
 */
package app.sync3;

public final class MessagesSendingStarted implements TicketDetailsEvent {
    public static final MessagesSendingStarted INSTANCE = new MessagesSendingStarted();

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MessagesSendingStarted)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return 1696032002;
    }

    public String toString() {
        return "MessagesSendingStarted";
    }
}
