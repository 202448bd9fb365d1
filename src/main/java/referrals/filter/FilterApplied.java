/*
 * Value holder for a single InviteeStatus, with equality, hash and text built from that one field.
 * A null status is allowed and hashes to 0.
 */
package referrals.filter;

import ru.zalsavel.feature_referrals.domain.model.InviteeStatus;

public final class FilterApplied {

    public final InviteeStatus status;

    public FilterApplied(InviteeStatus status) {
        this.status = status;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FilterApplied)) {
            return false;
        }
        FilterApplied that = (FilterApplied) other;
        // Statuses are compared with == rather than equals, so two holders are equal only when
        // they share the same status instance or both hold null.
        return this.status == that.status;
    }

    @Override
    public int hashCode() {
        InviteeStatus inviteeStatus = this.status;
        return inviteeStatus == null ? 0 : inviteeStatus.hashCode();
    }

    @Override
    public String toString() {
        return "FilterApplied(status=" + this.status + ")";
    }
}
