/*
 * Stateless separator row for the referrals list, shared through INSTANCE; any
 * ReferralsListSeparatorItem matches as the same item, and content comparison is delegated to
 * c_2.c.
 */
package app.referrals2;

import app.ui.diff.DiffItem;

import com.bumptech.glide.c_2;

public final class ReferralsListSeparatorItem implements DiffItem {
    public static final ReferralsListSeparatorItem INSTANCE = new ReferralsListSeparatorItem();
    @java.lang.Override
    public final boolean isContentSame(DiffItem other) {
        return c_2.c(this, other);
    }
    @java.lang.Override
    public final boolean isItemSame(DiffItem other) {
        return other instanceof ReferralsListSeparatorItem;
    }
}
