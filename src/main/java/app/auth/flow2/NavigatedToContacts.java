/*
 * Data-free navigation event used through INSTANCE. Every instance is equal to every other, with a
 * constant hash and the bare name as text.
 */
package app.auth.flow2;

public final class NavigatedToContacts implements AuthNavEvent {
    public static final NavigatedToContacts INSTANCE = new NavigatedToContacts();

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigatedToContacts)) {
            return false;
        }
        NavigatedToContacts navigatedToContacts = (NavigatedToContacts) other;
        return true;
    }

    public int hashCode() {
        return 1484316429;
    }

    public String toString() {
        return "NavigatedToContacts";
    }
}
