/*
 * Marker interface with no members, used to type events of the location selection flow.
 */
package app.address.flow;

public interface LocationSelectionEvent {

}
