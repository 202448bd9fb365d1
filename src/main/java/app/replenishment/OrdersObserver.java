package app.replenishment;

/**
 * A one-off event of the replenishment screen (navigation or a message); the fragment handles each kind.
 */
public interface OrdersObserver {
}
