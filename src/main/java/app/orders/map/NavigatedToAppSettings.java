/*
 * Stateless map event shared through INSTANCE. Any NavigatedToAppSettings equals any other, and
 * all of them share one constant hash code.
 */
package app.orders.map;

public final class NavigatedToAppSettings implements OrdersMapEvent{
    @Override
    public boolean equals(Object o) {
      return this == o || (o instanceof NavigatedToAppSettings);
    }

    @Override
    public int hashCode() {
      return 921457435;
    }

    @Override
    public String toString() {
      return "NavigatedToAppSettingsInfo";
    }

    public static final NavigatedToAppSettings INSTANCE = new NavigatedToAppSettings();
}
