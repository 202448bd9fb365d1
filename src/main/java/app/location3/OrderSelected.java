package app.location3;

/**
 * The value a LocationProvider gives its location callers. Nothing in the tree implements the
 * provider or reads the value, so it shows no member.
 */
public interface OrderSelected {
}
