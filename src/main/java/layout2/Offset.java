package layout2;

/**
 * Space around a list item, given either per side (Sides), as a horizontal and vertical pair
 * (Orientation) or not at all (EmptyOrientation).
 */
public interface Offset {
}
