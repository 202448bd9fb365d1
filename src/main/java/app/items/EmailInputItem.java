/*
 * Immutable form row for an email field, keyed by a code. The constructor reads a bit mask of
 * defaults: bit 8 forces enabled, and bit 16 turns on the disabled-state display. Diff sameness
 * uses the code only, while equals and hashCode cover all five fields.
 */
package app.items;

import files.FileNameUtils;

import c7.f6_2;

import collections.CollectionUtils;

import app.ui.diff.DiffItem;

import hashing.HashUtils;

import ru.zalsavel.core_utils.StringResource;

public final class EmailInputItem implements DiffItem {
    public final String code;
    public final String value;
    public final StringResource title;
    public final boolean enabled;
    public final boolean shouldShowDisabledState;

    public EmailInputItem(String code, String value, StringResource title, boolean isEnabled, int defaultsMask) {
        // Bit 8 forces enabled to true; otherwise the passed flag is kept. Example: mask 24 (8 and
        // 16) gives enabled true and shouldShowDisabledState true, and mask 0 gives the passed
        // isEnabled and false.
        boolean enabled = ((defaultsMask & 8) != 0) ? true : isEnabled;
        // Comes only from bit 16 of the mask, since the constructor has no separate argument for
        // it.
        boolean shouldShowDisabledState = (defaultsMask & 16) != 0;
        this.code = code;
        this.value = value;
        this.title = title;
        this.enabled = enabled;
        this.shouldShowDisabledState = shouldShowDisabledState;
    }

    @Override
    public final boolean isContentSame(DiffItem other) {
        return com.bumptech.glide.c_2.c(this, other);
    }

    @Override
    public final boolean isItemSame(DiffItem other) {
        // A row of any other type never matches; for two email rows only the code is compared.
        return (other instanceof EmailInputItem) && f6_2.c(((EmailInputItem) other).code, this.code);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmailInputItem)) {
            return false;
        }
        EmailInputItem other = (EmailInputItem) obj;

        if (!f6_2.c(this.code, other.code)) {
            return false;
        }
        if (!f6_2.c(this.value, other.value)) {
            return false;
        }
        if (!f6_2.c(this.title, other.title)) {
            return false;
        }
        return this.enabled == other.enabled &&
                this.shouldShowDisabledState == other.shouldShowDisabledState;
    }

    @Override
    public final int hashCode() {
        // Code hash times 31 starts the chain. value, title and enabled then pass through helpers,
        // each with multiplier 31. A null code throws here.
        int codeHash = this.code.hashCode() * 31;
        int hashCode = HashUtils.mixStringHash(this.value, codeHash, 31);
        int result = CollectionUtils.mixBooleanHash(this.enabled, FileNameUtils.mixResourceHash(this.title, hashCode, 31), 31);
        // shouldShowDisabledState is added last, without a multiply.
        return Boolean.hashCode(this.shouldShowDisabledState) + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EmailInputItem(code=");
        sb.append(this.code);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", isEnabled=");
        sb.append(this.enabled);
        sb.append(", shouldShowDisabledState=");
        return FileNameUtils.finishWithBoolean(sb, this.shouldShowDisabledState, ")");
    }
}
