/*
 * Immutable pair of int positions, start and end, with value equality, a hash and a readable
 * toString.
 */
package amountinput;

public final class AmountCursor {
    public final int start;
    public final int end;

    /**
     * Any two ints are kept as given; nothing orders or bounds them, so start may be greater than
     * end.
     */
    public AmountCursor(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AmountCursor)) {
            return false;
        }
        AmountCursor amountCursor = (AmountCursor) obj;
        
        if (this.start != amountCursor.start) {
            return false;
        }
        if (this.end != amountCursor.end) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = Integer.hashCode(this.start) * 31;
        // The hash is start*31 + end, so for start 2 and end 5 it is 62 + 5 = 67.
        return Integer.hashCode(this.end) + hash;
    }

    @Override
    public final String toString() {
        return "AmountCursor(start=" + this.start + ", end=" + this.end + ")";
    }
}
