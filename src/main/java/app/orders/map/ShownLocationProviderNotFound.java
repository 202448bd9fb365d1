/*
 * Stateless map event shared through INSTANCE. Every ShownLocationProviderNotFound equals every
 * other and returns the same constant hash code.
 */
package app.orders.map;

public final class ShownLocationProviderNotFound implements OrdersMapEvent{
    @Override
    public boolean equals(Object o) {
      return this == o || (o instanceof ShownLocationProviderNotFound);
    }

    @Override
    public int hashCode() {
      return 1278526063;
    }

    @Override
    public String toString() {
      return "ShownLocationProviderNotFound";
    }

    public static final ShownLocationProviderNotFound INSTANCE = new ShownLocationProviderNotFound();
}
