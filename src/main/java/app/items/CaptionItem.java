/*
 * Immutable list row showing a single caption text. Both diff checks pass the pair to c_2 helpers,
 * and equals, hashCode and toString depend only on the text.
 */
package app.items;

import c7.f6_2;

import collections.CollectionUtils;

import app.ui.diff.DiffItem;

import ru.zalsavel.core_utils.StringResource;

public final class CaptionItem implements DiffItem {
    public final StringResource text;

    public CaptionItem(StringResource text) {
        this.text = text;
    }

    @Override
    public final boolean isContentSame(DiffItem other) {
        return com.bumptech.glide.c_2.c(this, other);
    }

    @Override
    public final boolean isItemSame(DiffItem other) {
        return com.bumptech.glide.c_2.d(this, other);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CaptionItem)) {
            return false;
        }
        return f6_2.c(this.text, ((CaptionItem) obj).text);
    }

    @Override
    public final int hashCode() {
        // Hashes the text alone to match equals. A null text makes this call throw.
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return CollectionUtils.finishWithObject(new StringBuilder("CaptionItem(text="), this.text, ")");
    }
}
