/*
 * Row model for one invited referral: a required name and status text, an optional date limit and
 * progress percent, and a status color int. Content checks go through c_2.c and identity checks
 * through c_2.d, while equals and hashCode cover all five fields.
 */
package app.referrals2;

import app.ui.diff.DiffItem;

import c7.f6_2;

import com.bumptech.glide.c_2;

import commonutils.CollectionUtils;

import hashing.HashUtils;

public final class ReferralsInviteeItem implements DiffItem {
    public final String referralName;
    public final String dateLimit;
    public final Integer progressPercent;
    public final String statusDescription;
    public final int statusColor;
    @java.lang.Override
    public final boolean isContentSame(DiffItem other) {
        return c_2.c(this, other);
    }
    @java.lang.Override
    public final boolean isItemSame(DiffItem other) {
        // Identity here is not a plain instanceof check like the other referral rows but is
        // delegated to c_2.d.
        return c_2.d(this, other);
    }
    /**
     * referralName and statusDescription are handed to f6_2.n with their names; dateLimit and
     * progressPercent may be null, and equals compares them without dereferencing.
     */
    public ReferralsInviteeItem(String referralName, String dateLimit,
    Integer progressPercent, String statusDescription,
    int statusColor) {
        super();
        f6_2.n("referralName", referralName);
        f6_2.n("statusDescription", statusDescription);
        this.referralName = referralName;
        this.dateLimit = dateLimit;
        this.progressPercent = progressPercent;
        this.statusDescription = statusDescription;
        this.statusColor = statusColor;
    }
    @java.lang.Override
    public String toString() {
        // appendIntAndBuild receives the builder, statusColor and the closing parenthesis to
        // finish the string.
        return CollectionUtils.appendIntAndBuild(new StringBuilder("ReferralsInviteeItem(referralName=").append(this.referralName).append(", dateLimit=").append(this.dateLimit)
                .append(", progressPercent=").append(this.progressPercent).append(", statusDescription=").append(this.statusDescription)
                .append(", statusColor="), this.statusColor, ")");
    }
    @java.lang.Override
    public int hashCode() {
        // Each step folds the next field into the running hash with multiplier 31.
        int hash = this.referralName.hashCode() * 31;
        // dateLimit is nullable, so it is folded into the running hash through
        // HashUtils.hashString rather than by calling its hashCode.
        hash = HashUtils.hashString(this.dateLimit, hash, 31);
        // A null progressPercent contributes 0; for example a running hash h and progress 40 give
        // (h + 40) * 31.
        hash = (hash + (this.progressPercent == null ? 0 : this.progressPercent.hashCode())) * 31;
        hash = HashUtils.hashString(this.statusDescription, hash, 31);
        // statusColor is the last field, so it is added without a further multiply.
        return Integer.hashCode(this.statusColor) + hash;
    }
    @java.lang.Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReferralsInviteeItem)) {
            return false;
        }
        ReferralsInviteeItem referralsInviteeItem = (ReferralsInviteeItem) other;
        if (!f6_2.c(this.referralName, referralsInviteeItem.referralName)) {
            return false;
        }
        if (!f6_2.c(this.dateLimit, referralsInviteeItem.dateLimit)) {
            return false;
        }
        if (!f6_2.c(this.progressPercent, referralsInviteeItem.progressPercent)) {
            return false;
        }
        if (!f6_2.c(this.statusDescription, referralsInviteeItem.statusDescription)) {
            return false;
        }
        if (this.statusColor != referralsInviteeItem.statusColor) {
            return false;
        }
        return true;
    }
}
