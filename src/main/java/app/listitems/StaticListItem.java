/*
 * Stateless diff row shared through INSTANCE: every StaticListItem counts as the same item, and
 * content comparison is delegated to c_2.c.
 */
package app.listitems;

import app.ui.diff.DiffItem;

import com.bumptech.glide.c_2;

public final class StaticListItem implements DiffItem {
    public static final StaticListItem INSTANCE = new StaticListItem();

    @Override
    public final boolean isContentSame(DiffItem other) {
        return c_2.c(this, other);
    }

    @Override
    public final boolean isItemSame(DiffItem other) {
        return other instanceof StaticListItem;
    }
}
