/*
 * Stateless OrdersEvent singleton. Every NavigatedToOrdersMap counts as equal, which is why
 * hashCode returns one fixed value. toString gives the class name.
 */
package orders2;

public final class NavigatedToOrdersMap implements OrdersEvent {

    public static final NavigatedToOrdersMap INSTANCE = new NavigatedToOrdersMap();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigatedToOrdersMap)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 712328477;
    }

    @Override
    public String toString() {
        return "NavigatedToOrdersMap";
    }
}
