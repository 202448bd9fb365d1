/*
 * Stateless OrdersEvent singleton. equals treats every NavigatedToOrdersSchedule as the same
 * event, and the constant hashCode stays consistent with that. toString gives the name.
 */
package orders2;

public final class NavigatedToOrdersSchedule implements OrdersEvent {

    public static final NavigatedToOrdersSchedule INSTANCE = new NavigatedToOrdersSchedule();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigatedToOrdersSchedule)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -675961994;
    }

    @Override
    public String toString() {
        return "NavigatedToOrdersSchedule";
    }
}
