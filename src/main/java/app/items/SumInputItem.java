/*
 * Immutable list row for an amount entry, compared by a diffing list through the DiffItem methods.
 * isItemSame decides whether two rows are the same row by type and code. equals and hashCode cover
 * all seven fields, so a change to any field makes two rows unequal.
 */
package app.items;

import app.ui.diff.DiffItem;

import c7.f6_2;

import com.bumptech.glide.c_2;

import common.FileNameUtils;

import ru.zalsavel.component.amount_input.model.AmountInputAction;
import ru.zalsavel.core_utils.StringResource;

import shared.CollectionUtils;

public final class SumInputItem implements DiffItem {
    public final String code;
    public final StringResource title;
    public final String value;
    public final boolean isEnabled;
    public final StringResource error;
    public final StringResource helperText;
    public final AmountInputAction inputAction;

    public SumInputItem(StringResource title, String value, boolean isEnabled, StringResource error, StringResource helperText, AmountInputAction inputAction) {
        f6_2.n("title", title);
        f6_2.n("inputAction", inputAction);
        // The code is the same for every instance, so isItemSame matches any two SumInputItem
        // objects and only content checks can tell them apart.
        this.code = "amount";
        this.title = title;
        this.value = value;
        this.isEnabled = isEnabled;
        this.error = error;
        this.helperText = helperText;
        this.inputAction = inputAction;
    }

    @Override
    public final boolean isContentSame(DiffItem diffItem) {
        return c_2.c(this, diffItem);
    }

    @Override
    public final boolean isItemSame(DiffItem diffItem) {
        // Row identity needs both the same class and an equal code, so a TextInputItem with code
        // "amount" never matches this row.
        return diffItem instanceof SumInputItem && f6_2.c(((SumInputItem) diffItem).code, this.code);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SumInputItem)) {
            return false;
        }
        SumInputItem other = (SumInputItem) obj;
        if (!f6_2.c(this.code, other.code)) {
            return false;
        }
        if (!f6_2.c(this.title, other.title)) {
            return false;
        }
        if (!f6_2.c(this.value, other.value)) {
            return false;
        }
        if (this.isEnabled != other.isEnabled) {
            return false;
        }
        if (!f6_2.c(this.error, other.error)) {
            return false;
        }
        if (!f6_2.c(this.helperText, other.helperText)) {
            return false;
        }
        // inputAction is compared by reference, not with equals.
        return this.inputAction == other.inputAction;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order as in equals, with a multiply by 31 between steps.
        int result = FileNameUtils.hashWith(this.title, this.code.hashCode() * 31, 31);
        // A null value adds 0 before the multiply, and error and helperText are handled the same
        // way below.
        result = (result + (this.value == null ? 0 : this.value.hashCode())) * 31;
        result = CollectionUtils.hashWith(this.isEnabled, result, 31);
        result = (result + (this.error == null ? 0 : this.error.hashCode())) * 31;
        result = (result + (this.helperText != null ? this.helperText.hashCode() : 0)) * 31;
        // inputAction.hashCode() is called directly, so hashCode needs a non-null inputAction.
        return this.inputAction.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "SumInputItem(code=" + this.code + ", title=" + this.title + ", value=" + this.value + ", isEnabled=" + this.isEnabled
                + ", error=" + this.error + ", helperText=" + this.helperText + ", inputAction=" + this.inputAction + ")";
    }
}
