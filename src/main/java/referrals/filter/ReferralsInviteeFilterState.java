package referrals.filter;

import pg.d2_2;

import ru.zalsavel.feature_referrals.domain.model.InviteeStatus;

/**
 * Immutable screen state for the invitee filter: whether reset shows, whether apply is enabled,
 * and the chosen status. equals, hashCode and toString cover all three fields, so two states with
 * the same values compare equal.
 */
public final class ReferralsInviteeFilterState {
    public final boolean isApplyButtonEnabled;
    public final boolean isResetButtonVisible;
    public final InviteeStatus selectedStatus;

    /**
     * Arguments come reset-visible first and apply-enabled second, the reverse of the field order.
     * Swapping them at a call site still compiles but mixes up the two buttons.
     */
    public ReferralsInviteeFilterState(boolean isResetButtonVisible, boolean isApplyButtonEnabled, InviteeStatus selectedStatus) {
        this.isResetButtonVisible = isResetButtonVisible;
        this.isApplyButtonEnabled = isApplyButtonEnabled;
        this.selectedStatus = selectedStatus;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReferralsInviteeFilterState)) {
            return false;
        }
        ReferralsInviteeFilterState referralsInviteeFilterState = (ReferralsInviteeFilterState) other;
        if (this.isResetButtonVisible != referralsInviteeFilterState.isResetButtonVisible) {
            return false;
        }
        if (this.isApplyButtonEnabled != referralsInviteeFilterState.isApplyButtonEnabled) {
            return false;
        }
        // The status is compared by identity, and two nulls count as equal.
        return this.selectedStatus == referralsInviteeFilterState.selectedStatus;
    }

    @Override
    public int hashCode() {
        // The reset flag's hash is scaled by 31, d2_2.d then combines that with the apply flag and
        // 31, and the status hash is added last, or 0 when the status is null.
        int hashCode = Boolean.hashCode(this.isResetButtonVisible) * 31;
        int combined = d2_2.d(this.isApplyButtonEnabled, hashCode, 31);
        InviteeStatus inviteeStatus = this.selectedStatus;
        return combined + (inviteeStatus == null ? 0 : inviteeStatus.hashCode());
    }

    @Override
    public String toString() {
        return "ReferralsInviteeFilterState(isResetButtonVisible=" + this.isResetButtonVisible + ", isApplyButtonEnabled=" + this.isApplyButtonEnabled + ", selectedStatus=" + this.selectedStatus + ")";
    }
}
