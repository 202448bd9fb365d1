/*
 * Stateless marker row with one shared instance; both diff checks pass the pair to c_2 helpers.
 */
package app.items;

import app.ui.diff.DiffItem;

public final class HiddenItem implements DiffItem {
    /**
     * equals is not overridden, so comparisons of HiddenItem rely on identity.
     */
    public static final HiddenItem INSTANCE = new HiddenItem();

    @Override
    public final boolean isContentSame(DiffItem other) {
        return com.bumptech.glide.c_2.c(this, other);
    }

    @Override
    public final boolean isItemSame(DiffItem other) {
        return com.bumptech.glide.c_2.d(this, other);
    }
}
