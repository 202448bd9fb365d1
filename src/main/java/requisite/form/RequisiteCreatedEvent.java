/*
 * Requisite-form event carrying a requisite id as a long, compared by value. Long.hashCode XORs
 * the high and low 32 bits, so unequal ids can share a hash: id 0 and id -1 both hash to 0.
 */
package requisite.form;

public final class RequisiteCreatedEvent implements RequisiteEvent {
    public final long requisiteId;

    public RequisiteCreatedEvent(long j) {
        this.requisiteId = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequisiteCreatedEvent)) {
            return false;
        }
        RequisiteCreatedEvent other = (RequisiteCreatedEvent) obj;
        return this.requisiteId == other.requisiteId;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.requisiteId);
    }

    @Override
    public final String toString() {
        return "RequisiteCreated(requisiteId=" + this.requisiteId + ")";
    }
}
