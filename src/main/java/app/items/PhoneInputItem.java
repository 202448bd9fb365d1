/*
 * Immutable form row for a phone field, keyed by a code. Diff sameness compares the code alone.
 * equals and hashCode also include value, title and enabled, so an edited number or a toggled flag
 * gives unequal content under the same code.
 */
package app.items;

import files.FileNameUtils;

import c7.f6_2;

import app.ui.diff.DiffItem;

import hashing.HashUtils;

import ru.zalsavel.core_utils.StringResource;

public final class PhoneInputItem implements DiffItem {
    public final String code;
    public final String value;
    public final StringResource title;
    public final boolean enabled;

    public PhoneInputItem(
            String code,
            String value,
            StringResource title,
            boolean enabled
    ) {
        this.code = code;
        this.value = value;
        this.title = title;
        this.enabled = enabled;
    }

    @Override
    public final boolean isContentSame(DiffItem other) {
        return com.bumptech.glide.c_2.c(this, other);
    }

    @Override
    public final boolean isItemSame(DiffItem other) {
        return other instanceof PhoneInputItem && f6_2.c(((PhoneInputItem) other).code, this.code);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PhoneInputItem)) return false;
        PhoneInputItem other = (PhoneInputItem) obj;

        // Checks run in the order code, value, title, enabled and stop at the first mismatch.
        if (!f6_2.c(this.code, other.code)) return false;
        if (!f6_2.c(this.value, other.value)) return false;
        if (f6_2.c(this.title, other.title)) {
            return this.enabled == other.enabled;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Code hash times 31 starts the chain, and value and title pass through helpers with
        // multiplier 31. enabled's hash is added last without a multiply. A null code throws here.
        int h = this.code.hashCode() * 31;
        int h2 = HashUtils.mixStringHash(this.value, h, 31);
        return Boolean.hashCode(this.enabled) + FileNameUtils.mixResourceHash(this.title, h2, 31);
    }

    @Override
    public final String toString() {
        StringBuilder s = new StringBuilder("PhoneInputItem(code=");
        s.append(this.code);
        s.append(", value=");
        s.append(this.value);
        s.append(", title=");
        s.append(this.title);
        s.append(", isEnabled=");
        return FileNameUtils.finishWithBoolean(s, this.enabled, ")");
    }
}
