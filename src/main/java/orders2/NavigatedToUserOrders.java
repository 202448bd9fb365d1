/*
 * Stateless OrdersEvent singleton. Any two NavigatedToUserOrders objects are equal, so hashCode is
 * a single constant. toString returns the class name.
 */
package orders2;

public final class NavigatedToUserOrders implements OrdersEvent {

    public static final NavigatedToUserOrders INSTANCE = new NavigatedToUserOrders();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigatedToUserOrders)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 1308979818;
    }

    @Override
    public String toString() {
        return "NavigatedToUserOrders";
    }
}
