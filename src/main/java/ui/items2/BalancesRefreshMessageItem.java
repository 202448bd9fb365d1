/*
 * Stateless singleton row. Every instance equals every other, the hash is a fixed constant
 * consistent with that, and identity and content checks go to com.bumptech.glide.c_2.
 */
package ui.items2;

import app.ui.diff.DiffItem;

public final class BalancesRefreshMessageItem implements DiffItem {
    public static final BalancesRefreshMessageItem INSTANCE = new BalancesRefreshMessageItem();

    @Override
    public boolean isContentSame(DiffItem diffItem) {
        return com.bumptech.glide.c_2.c(this, diffItem);
    }

    public boolean equals(Object obj) {
        // Type alone decides equality, so even instances other than INSTANCE compare equal.
        return this == obj || (obj instanceof BalancesRefreshMessageItem);
    }

    @Override
    public boolean isItemSame(DiffItem diffItem) {
        return com.bumptech.glide.c_2.d(this, diffItem);
    }

    public int hashCode() {
        return 1846401823;
    }

    public String toString() {
        return "BalancesRefreshMessageItem";
    }
}
