package app.orderdetails;

/**
 * Declares no members, so implementing it adds only a type tag.
 */
public interface OrderDetailsMarker {
}
