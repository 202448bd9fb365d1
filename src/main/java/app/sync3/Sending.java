/*
 * Stateless singleton SendingMessageState and the only state type SendingMessage's defaults
 * constructor accepts. All instances are equal and share a fixed hash.
 */
package app.sync3;

public final class Sending implements SendingMessageState {
    public static final Sending INSTANCE = new Sending();

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Sending)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return -1809908281;
    }

    public String toString() {
        return "Sending";
    }
}
