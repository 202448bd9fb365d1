/*
 * Marker interface with no members; implementing it adds no behavior.
 */
package app.orderdetails;

public interface OrderDetailsEvent {

}
