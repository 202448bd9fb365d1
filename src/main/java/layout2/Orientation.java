/*
 * An Offset made of a horizontal and a vertical int, compared field by field.
 */
package layout2;

public final class Orientation implements Offset {
    public final int horizontal;
    public final int vertical;

    /**
     * The first argument is horizontal and the second is vertical.
     */
    public Orientation(int i, int i2) {
        this.horizontal = i;
        this.vertical = i2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Orientation)) {
            return false;
        }
        Orientation orientation = (Orientation) obj;
        if (!(this.horizontal == orientation.horizontal)) {
            return false;
        }

        return this.vertical == orientation.vertical;
    }

    public final int hashCode() {
        // Example: horizontal 2 and vertical 3 give 2 * 31 + 3 = 65, while swapping them gives 3 *
        // 31 + 2 = 95, so the order of the values matters.
        return (Integer.hashCode(this.horizontal) * 31) + Integer.hashCode(this.vertical);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Orientation(horizontal=");
        sb.append(this.horizontal);
        sb.append(", vertical=");
        sb.append(this.vertical);
        sb.append(")");
        return sb.toString();
    }
}
