package app.orders.map;

/** The orders map's back button: the screen closes. */
public final class NavigatedBackFromMap implements OrdersMapEvent {
    public static final NavigatedBackFromMap INSTANCE = new NavigatedBackFromMap();

    private NavigatedBackFromMap() {
    }
}
