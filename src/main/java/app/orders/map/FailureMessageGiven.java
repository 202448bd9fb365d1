/*
 * Stateless map event shared through INSTANCE. Any FailureMessageGiven equals any other, and all
 * of them share one fixed hash code, so equal objects hash alike.
 */
package app.orders.map;

public final class FailureMessageGiven implements OrdersMapEvent{
    @Override
    public boolean equals(Object o) {
      return this == o || (o instanceof FailureMessageGiven);
    }

    @Override
    public int hashCode() {
      return -604288375;
    }

    @Override
    public String toString() {
      return "FailureMessageGiven";
    }

    public static final FailureMessageGiven INSTANCE = new FailureMessageGiven();

}
