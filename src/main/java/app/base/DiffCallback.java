/*
 * Item callback for RecyclerView list diffing that leaves both the identity check and the content
 * check to the items themselves through DiffItem. It is shared as one stateless instance.
 */
package app.base;

import androidx.recyclerview.widget.DiffUtil;

import app.ui.diff.DiffItem;

public final class DiffCallback extends DiffUtil.ItemCallback {

    public static final DiffCallback INSTANCE = new DiffCallback();

    /** The same callback under the name BalanceDetailsInitializer (kind 2) reads. */
    public static final DiffCallback instance = INSTANCE;

    @Override
    public final boolean areContentsTheSame(Object diffItem, Object diffItem2) {
        // Both items are cast to DiffItem, so a list holding anything else throws
        // ClassCastException here.
        if (((DiffItem) diffItem).isContentSame((DiffItem) diffItem2)) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean areItemsTheSame(Object diffItem, Object diffItem2) {
        if (((DiffItem) diffItem).isItemSame((DiffItem) diffItem2)) {
            return true;
        }
        return false;
    }
}
