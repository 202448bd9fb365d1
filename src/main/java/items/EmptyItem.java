/*
 * A field-less diff item shared through INSTANCE. It matches any other EmptyItem as the same item,
 * and content comparison is handed to c_2.c.
 */
package items;

import app.ui.diff.DiffItem;

public final class EmptyItem implements DiffItem {
    public static final items.EmptyItem INSTANCE;

    @Override
    public final boolean isItemSame(DiffItem other) {
        return other instanceof items.EmptyItem;
    }

    @Override
    public final boolean isContentSame(DiffItem other) {
        return com.bumptech.glide.c_2.c(this, other);
    }

    static {
        items.EmptyItem item = new items.EmptyItem();
        INSTANCE = item;
    }
}
