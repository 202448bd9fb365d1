package app.orderdetails;

/** A one-off event of the order details sheet (navigation, location and verification steps, messages), posted as its side effect. */
public interface ConfirmationState {
}
