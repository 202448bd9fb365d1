package orders2;

/** A one-off event of the orders home screen (navigation and messages), posted as the view model's side effect. */
public interface OrdersEvent {
}
