/*
 * Immutable event carrying the invitee status the user picked, compared and hashed only by that
 * status, so two events with the same status are interchangeable.
 */
package app.referrals;

import ru.zalsavel.feature_referrals.domain.model.InviteeStatus;

public final class InviteeStatusFilter implements ReferralsEvent {
    public final InviteeStatus selectedStatus;

    public InviteeStatusFilter(InviteeStatus selectedStatus) {
        this.selectedStatus = selectedStatus;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InviteeStatusFilter)) {
            return false;
        }
        InviteeStatusFilter filter = (InviteeStatusFilter) other;
        // Uses reference equality on the status, which matches hashCode returning 0 when the
        // status is null.
        return this.selectedStatus == filter.selectedStatus;
    }

    @Override
    public final int hashCode() {
        InviteeStatus status = this.selectedStatus;
        return status == null ? 0 : status.hashCode();
    }

    @Override
    public final String toString() {
        return "NavigatedToInviteesFilter(selectedStatus=" + this.selectedStatus + ")";
    }
}
