package app.address.flow;

/** A one-off event of the work-address selection screen (navigation, GPS and permission steps, messages), posted as its side effect. */
public interface LocationSelectionAction {
}
