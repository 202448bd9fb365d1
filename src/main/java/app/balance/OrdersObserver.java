package app.balance;

/**
 * A one-off event of the balance details screen (navigation or a message); the fragment handles each kind.
 */
public interface OrdersObserver {
}
