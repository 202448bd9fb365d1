/*
 * Header row carrying a single progress int; any two instances count as the same item, so a new
 * progress value is seen as a content change, and equals and hashCode rest on progress alone.
 */
package app.referrals2;

import app.ui.diff.DiffItem;

import com.bumptech.glide.c_2;

import commonutils.CollectionUtils;

public final class ReferralsInviterHeaderProgressItem implements DiffItem {
    public final int progress;
    @java.lang.Override
    public final boolean isContentSame(DiffItem other) {
        return c_2.c(this, other);
    }
    @java.lang.Override
    public final boolean isItemSame(DiffItem other) {
        return other instanceof ReferralsInviterHeaderProgressItem;
    }
    public ReferralsInviterHeaderProgressItem(int progress) {
        super();
        this.progress = progress;
    }
    @java.lang.Override
    public String toString() {
        // appendIntAndBuild receives the builder, progress and the closing parenthesis.
        return CollectionUtils.appendIntAndBuild(new StringBuilder("ReferralsInviterHeaderProgressItem(progress="), this.progress, ")");
    }
    @java.lang.Override
    public int hashCode() {
        // Integer.hashCode returns the value itself, so progress 75 hashes to 75.
        return Integer.hashCode(this.progress);
    }
    @java.lang.Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReferralsInviterHeaderProgressItem)) {
            return false;
        }
        ReferralsInviterHeaderProgressItem referralsInviterHeaderProgressItem = (ReferralsInviterHeaderProgressItem) other;
        // Progress is the only field, so it alone decides equality.
        if (this.progress != referralsInviterHeaderProgressItem.progress) {
            return false;
        }
        return true;
    }
}
