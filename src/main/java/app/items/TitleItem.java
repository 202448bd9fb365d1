/*
 * Heading row holding one text. equals compares only the text, and hashCode returns the text's
 * hash code, so the two stay consistent.
 */
package app.items;

import app.ui.diff.DiffItem;

import c7.f6_2;

import com.bumptech.glide.c_2;

import ru.zalsavel.core_utils.StringResource;

import shared.CollectionUtils;

public final class TitleItem implements DiffItem {

    public final StringResource text;

    public TitleItem(StringResource text) {
        f6_2.n("text", text);
        this.text = text;
    }

    @Override
    public final boolean isItemSame(DiffItem other) {
        return c_2.d(this, other);
    }

    @Override
    public final boolean isContentSame(DiffItem other) {
        return c_2.c(this, other);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TitleItem)) return false;

        TitleItem that = (TitleItem) o;

        if (!f6_2.c(text, that.text)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // This matches equals, which looks at nothing but the text.
        return text.hashCode();
    }

    @Override
    public final String toString() {
        return CollectionUtils.finish(new StringBuilder("TitleItem(text="), text, ")");
    }
}
