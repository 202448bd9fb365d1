/*
 * Placeholder list item for the diffing adapter, identified by an integer id. equals and hashCode
 * use only the id, so two placeholders with the same id count as equal. Item sameness is delegated
 * to c_2.d and content sameness to c_2.c.
 */
package shimmer;

import utils.CollectionUtils;

import app.ui.diff.DiffItem;

import com.bumptech.glide.c_2;

public final class BalanceShimmerItem implements DiffItem {
    /**
     * Lets several balance placeholders share one list while staying distinct.
     */
    public final int id;

    public BalanceShimmerItem(int id) {
        this.id = id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BalanceShimmerItem)) {
            return false;
        }
        if (id != ((BalanceShimmerItem) obj).id) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(id);
    }

    @Override
    public final boolean isContentSame(DiffItem diffItem) {
        return c_2.c(this, diffItem);
    }

    @Override
    public final boolean isItemSame(DiffItem diffItem) {
        return c_2.d(this, diffItem);
    }

    @Override
    public final String toString() {
        return CollectionUtils.appendValue(new StringBuilder("BalanceShimmerItem(id="), id, ")");
    }
}
