/*
 * Carries the id of a newly created requisite, with value equality and hashing based on that id
 * alone.
 */
package talsarix;

public final class RequisiteCreated {
    public final long requisiteId;

    public RequisiteCreated(long j) {
        this.requisiteId = j;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequisiteCreated)) {
            return false;
        }
        return this.requisiteId == ((RequisiteCreated) obj).requisiteId;
    }

    public final int hashCode() {
        long j = this.requisiteId;
        // Folds the 64-bit id into an int by XOR of its high and low halves. For example, the id
        // 1L<<32 gives 1 ^ 0 = 1.
        return (int) (j ^ (j >>> 32));
    }

    public final String toString() {
        return "RequisiteCreated(requisiteId=" + this.requisiteId + ")";
    }
}
