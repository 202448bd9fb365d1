/*
 * Stateless OrdersEvent singleton. equals holds for any ShownMapServiceNotFound, and hashCode is
 * therefore one fixed value. toString returns the class name.
 */
package orders2;

public final class ShownMapServiceNotFound implements OrdersEvent {

    public static final ShownMapServiceNotFound INSTANCE = new ShownMapServiceNotFound();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShownMapServiceNotFound)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -230068347;
    }

    @Override
    public String toString() {
        return "ShownMapServiceNotFound";
    }
}
