/*
 * Stateless singleton ticket-details event with no data. Every AttachmentDownloaded equals every
 * other, they share one fixed hash code, and each prints as its class name.
 */
package app.sync3;

public final class AttachmentDownloaded implements TicketDetailsEvent {
    public static final AttachmentDownloaded INSTANCE = new AttachmentDownloaded();

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AttachmentDownloaded)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return -302847687;
    }

    public String toString() {
        return "AttachmentDownloaded";
    }
}
