/*
 * Filter header row for the invitees list, holding the count and whether the filter is on.
 * isItemSame matches any instance of this type, so a new count or a toggled filter is reported as
 * a content change of the same row.
 */
package app.referrals2;

import app.ui.diff.DiffItem;

import com.bumptech.glide.c_2;

public final class ReferralsInviteesFilterItem implements DiffItem {
    public final int inviteesCount;
    public final boolean isFilterActive;
    @java.lang.Override
    public final boolean isContentSame(DiffItem other) {
        return c_2.c(this, other);
    }
    @java.lang.Override
    public final boolean isItemSame(DiffItem other) {
        return other instanceof ReferralsInviteesFilterItem;
    }
    public ReferralsInviteesFilterItem(int inviteesCount, boolean isFilterActive) {
        super();
        this.inviteesCount = inviteesCount;
        this.isFilterActive = isFilterActive;
    }
    @java.lang.Override
    public String toString() {
        return (((("ReferralsInviteesFilterItem(inviteesCount=" + this.inviteesCount) + ", isFilterActive=") + this.isFilterActive) + ")");
    }
    @java.lang.Override
    public int hashCode() {
        // Count times 31 plus the boolean hash; for example 3 invitees with the filter on give 3 *
        // 31 + 1231 = 1324, and with it off 93 + 1237 = 1330.
        return (Integer.hashCode(this.inviteesCount) * 31) + Boolean.hashCode(this.isFilterActive);
    }
    @java.lang.Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReferralsInviteesFilterItem)) {
            return false;
        }
        ReferralsInviteesFilterItem referralsInviteesFilterItem = (ReferralsInviteesFilterItem) other;
        // Both fields are compared, matching the two that feed hashCode.
        if (this.inviteesCount != referralsInviteesFilterItem.inviteesCount) {
            return false;
        }
        if (this.isFilterActive != referralsInviteesFilterItem.isFilterActive) {
            return false;
        }
        return true;
    }
}
