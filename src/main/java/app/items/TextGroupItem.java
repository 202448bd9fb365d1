/*
 * List row that carries only a title. equals compares the title alone, and hashCode is the title's
 * hash code, so two instances with equal titles are interchangeable in hashed collections.
 */
package app.items;

import app.ui.diff.DiffItem;

import c7.f6_2;

import com.bumptech.glide.c_2;

import ru.zalsavel.core_utils.StringResource;

import shared.CollectionUtils;

public final class TextGroupItem implements DiffItem {
    public final StringResource title;

    public TextGroupItem(StringResource title) {
        f6_2.n("title", title);
        this.title = title;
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
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextGroupItem)) {
            return false;
        }
        TextGroupItem other = (TextGroupItem) obj;
        return f6_2.c(this.title, other.title);
    }

    @Override
    public final int hashCode() {
        // This matches equals, which looks at nothing but the title.
        return this.title.hashCode();
    }

    @Override
    public final String toString() {
        return CollectionUtils.finish(new StringBuilder("TextGroupItem(title="), this.title, ")");
    }
}
