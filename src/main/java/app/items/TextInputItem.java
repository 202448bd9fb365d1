/*
 * Editable text row keyed by a code. isItemSame treats two rows with the same code as one row, so
 * an edit to value, title or isEnabled shows up as changed content on the same row rather than as
 * a new row.
 */
package app.items;

import app.ui.diff.DiffItem;

import c7.f6_2;

import com.bumptech.glide.c_2;

import common.FileNameUtils;

import hashing.HashUtils;

import ru.zalsavel.core_utils.StringResource;

public final class TextInputItem implements DiffItem {
    public final String code;
    public final StringResource title;
    public final String value;
    public final boolean isEnabled;

    /**
     * Parameters run code, value, title, isEnabled, which is not the field order, so positional
     * callers must follow this order.
     */
    public TextInputItem(String code, String value, StringResource title, boolean isEnabled) {
        f6_2.n("code", code);
        f6_2.n("value", value);
        f6_2.n("title", title);
        this.code = code;
        this.value = value;
        this.title = title;
        this.isEnabled = isEnabled;
    }

    @Override
    public final boolean isContentSame(DiffItem diffItem) {
        return c_2.c(this, diffItem);
    }

    @Override
    public final boolean isItemSame(DiffItem diffItem) {
        // Row identity needs both the class and an equal code.
        return diffItem instanceof TextInputItem && f6_2.c(((TextInputItem) diffItem).code, this.code);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextInputItem)) {
            return false;
        }
        TextInputItem other = (TextInputItem) obj;
        if (!f6_2.c(this.code, other.code)) {
            return false;
        }
        if (!f6_2.c(this.value, other.value)) {
            return false;
        }
        if (!f6_2.c(this.title, other.title)) {
            return false;
        }
        return this.isEnabled == other.isEnabled;
    }

    @Override
    public final int hashCode() {
        // The hash starts from the code's hash times 31, then folds in value and then title with
        // factor 31, and finally adds isEnabled's hash, covering the same four fields as equals.
        return Boolean.hashCode(this.isEnabled) + FileNameUtils.hashWith(this.title, HashUtils.hashWith(this.value, this.code.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return FileNameUtils.finish(new StringBuilder("TextInputItem(code=").append(this.code).append(", value=").append(this.value)
                .append(", title=").append(this.title).append(", isEnabled="), this.isEnabled, ")");
    }
}
