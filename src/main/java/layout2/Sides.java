/*
 * An Offset with separate left, top, right and bottom ints, compared field by field. A second
 * constructor zeroes chosen sides through a bit mask.
 */
package layout2;

import runtime.DataClassHelpers;

public final class Sides implements Offset {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    /**
     * The arguments follow the field order: left, top, right, bottom.
     */
    public Sides(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Sides)) {
            return false;
        }
        Sides sides = (Sides) obj;
        if (!(this.left == sides.left)) {
            return false;
        }

        if (this.top != sides.top) {
            return false;
        }

        if (this.right != sides.right) {
            return false;
        }

        return this.bottom == sides.bottom;
    }

    public final int hashCode() {
        // The hash folds in the fields in the order left, top, right, bottom through
        // DataClassHelpers.hashStep, starting from left times 31.
        int a = DataClassHelpers.hashStep(this.top, Integer.hashCode(this.left) * 31 , 31) ;

        int b  = DataClassHelpers.hashStep(this.right,  a, 31);

        return b + Integer.hashCode(this.bottom);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Sides(left=");
        sb.append(this.left);
        sb.append(", top=");
        sb.append(this.top);
        sb.append(", right=");
        sb.append(this.right);
        sb.append(", bottom=");
        return DataClassHelpers.appendWithSuffix(sb, this.bottom, ")");
    }

    // Sides flagged in mask (1 = left, 2 = top, 4 = right) become 0; bottom is always 0.
    public Sides(int left, int top, int right, int mask, int ignored) {
        // Example: mask 5 (bits 1 and 4) zeroes left and right and keeps top, while mask 0 keeps
        // all three of those.
        this((mask & 1) != 0 ? 0 : left, (mask & 2) != 0 ? 0 : top, (mask & 4) != 0 ? 0 : right, 0);
    }
}
