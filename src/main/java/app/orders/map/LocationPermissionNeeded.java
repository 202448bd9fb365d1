/*
 * Stateless map event shared through INSTANCE. Every LocationPermissionNeeded equals every other,
 * and all of them use one constant hash code.
 */
package app.orders.map;

public final class LocationPermissionNeeded implements OrdersMapEvent{
    @Override
    public boolean equals(Object o) {
      return this == o || (o instanceof LocationPermissionNeeded);
    }

    @Override
    public int hashCode() {
      return -1254728272;
    }

    @Override
    public String toString() {
      return "LocationPermissionNeeded";
    }

    public static final LocationPermissionNeeded INSTANCE = new LocationPermissionNeeded();
}
