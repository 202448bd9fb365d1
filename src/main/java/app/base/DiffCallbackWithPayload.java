/*
 * Diffs items through DiffItem in the same way as DiffCallback, but every changed item also yields
 * a payload.
 */
package app.base;

import androidx.recyclerview.widget.DiffUtil;

import app.ui.diff.DiffItem;

public final class DiffCallbackWithPayload extends DiffUtil.ItemCallback {

    public static final DiffCallbackWithPayload INSTANCE = new DiffCallbackWithPayload();

    @Override
    public final boolean areContentsTheSame(Object diffItem, Object diffItem2) {
        return ((DiffItem) diffItem).isContentSame((DiffItem) diffItem2);
    }

    @Override
    public final boolean areItemsTheSame(Object diffItem, Object diffItem2) {
        return ((DiffItem) diffItem).isItemSame((DiffItem) diffItem2);
    }

    @Override
    public final Object getChangePayload(Object diffItem, Object diffItem2) {
        // A non-null payload makes DiffUtil report the change with a payload, so the adapter can
        // rebind the existing holder in place. The fresh Object carries no data, so binding code
        // learns only that something changed.
        return new Object();
    }
}
