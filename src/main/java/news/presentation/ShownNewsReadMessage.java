/*
 * Stateless news event used as a singleton. equals accepts any instance of the class and hashCode
 * returns a fixed constant, so all instances compare equal.
 */
package news.presentation;

public final class ShownNewsReadMessage implements NewsEvent {
    public static final ShownNewsReadMessage INSTANCE = new ShownNewsReadMessage();

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShownNewsReadMessage)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return 1082103072;
    }

    public String toString() {
        return "ShownNewsReadMessage";
    }
}
