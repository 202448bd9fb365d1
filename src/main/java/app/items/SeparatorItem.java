/*
 * Immutable spacer row of a given height. Any two separators are the same item for diffing, so
 * only their height can make their content differ.
 */
package app.items;

import collections.CollectionUtils;

import app.ui.diff.DiffItem;

public final class SeparatorItem implements DiffItem {
    public final int height;

    public SeparatorItem(int height) {
        this.height = height;
    }

    @Override
    public final boolean isContentSame(DiffItem other) {
        return com.bumptech.glide.c_2.c(this, other);
    }

    @Override
    public final boolean isItemSame(DiffItem other) {
        // Any separator matches any other, whatever its height.
        return other instanceof SeparatorItem;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SeparatorItem)) {
            return false;
        }
        // Height alone decides equality and hashing, so separators of equal height are
        // interchangeable.
        return this.height == ((SeparatorItem) obj).height;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.height);
    }

    @Override
    public final String toString() {
        return CollectionUtils.finishWithInt(new StringBuilder("SeparatorItem(height="), this.height, ")");
    }
}
