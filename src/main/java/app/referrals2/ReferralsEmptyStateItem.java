/*
 * Stateless placeholder row for the referrals list, shared through INSTANCE; any
 * ReferralsEmptyStateItem matches as the same item, and content comparison is delegated to c_2.c.
 */
package app.referrals2;

import app.ui.diff.DiffItem;

import com.bumptech.glide.c_2;

public final class ReferralsEmptyStateItem implements DiffItem {
    public static final ReferralsEmptyStateItem INSTANCE = new ReferralsEmptyStateItem();
    @java.lang.Override
    public final boolean isContentSame(DiffItem other) {
        return c_2.c(this, other);
    }
    @java.lang.Override
    public final boolean isItemSame(DiffItem other) {
        return other instanceof ReferralsEmptyStateItem;
    }
}
