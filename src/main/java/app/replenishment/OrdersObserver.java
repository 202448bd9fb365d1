package app.replenishment;

/**
 * A one-off event of the replenishment screen (navigation or a message); the fragment handles each kind.
 * It is a ReplenishmentEvent, the type the compiled effect handler (SideEffectHandler kind 25) takes.
 */
public interface OrdersObserver extends ReplenishmentEvent {
}
