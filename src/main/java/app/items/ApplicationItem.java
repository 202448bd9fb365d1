/*
 * Immutable list row for one application entry with a title, description, amount, icon and colors.
 * Diff sameness compares the id alone, and content comparison passes both items to c_2.c. equals
 * and hashCode cover all eight fields, so two rows with the same id but a different amount or
 * color are the same item with unequal content.
 */
package app.items;

import files.FileNameUtils;

import c7.f6_2;

import app.ui.diff.DiffItem;

import hashing.HashUtils;

import java.math.BigDecimal;

import collections.CollectionUtils;

public final class ApplicationItem implements DiffItem {
    public final long id;
    public final String title;
    public final String description;
    public final BigDecimal amount;
    public final String icon;
    public final boolean overlayIcon;
    public final int iconColor;
    public final int sumTextColor;

    public ApplicationItem(
            long id,
            String title,
            String description,
            BigDecimal amount,
            String icon,
            boolean overlayIcon,
            int iconColor,
            int sumTextColor
    ) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.amount = amount;
        this.icon = icon;
        this.overlayIcon = overlayIcon;
        this.iconColor = iconColor;
        this.sumTextColor = sumTextColor;
    }

    @Override
    public final boolean isContentSame(DiffItem other) {
        return com.bumptech.glide.c_2.c(this, other);
    }

    @Override
    public final boolean isItemSame(DiffItem other) {
        // Only the id decides sameness, and an item of any other type never matches.
        return other instanceof ApplicationItem && ((ApplicationItem) other).id == this.id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ApplicationItem)) return false;
        ApplicationItem other = (ApplicationItem) obj;

        // The id and the primitive fields are compared with ==, and the object fields go through
        // f6_2.c, in declaration order, stopping at the first mismatch.
        if (this.id != other.id) return false;
        if (!f6_2.c(this.title, other.title)) return false;
        if (!f6_2.c(this.description, other.description)) return false;
        if (!f6_2.c(this.amount, other.amount)) return false;
        if (!f6_2.c(this.icon, other.icon)) return false;

        return this.overlayIcon == other.overlayIcon
                && this.iconColor == other.iconColor
                && this.sumTextColor == other.sumTextColor;
    }

    @Override
    public final int hashCode() {
        long id = this.id;
        // The hash starts from the id's hash times 31. The running value then passes, together
        // with 31, through one helper per field in declaration order. sumTextColor, the last
        // field, is added at the end without another multiply.
        int result = Long.hashCode(id) * 31;
        int h1 = HashUtils.mixStringHash(this.title, result, 31);
        h1 = HashUtils.mixStringHash(this.description, h1, 31);
        h1 = FileNameUtils.mixDecimalHash(this.amount, h1, 31);
        h1 = HashUtils.mixStringHash(this.icon, h1, 31);
        h1 = CollectionUtils.mixBooleanHash(this.overlayIcon, h1, 31);
        h1 = CollectionUtils.mixIntHash(this.iconColor, h1, 31);
        return Integer.hashCode(this.sumTextColor) + h1;
    }

    @Override
    public final String toString() {
        // Lists every field as name=value in declaration order. The last field and the closing
        // parenthesis are passed to CollectionUtils.finishWithInt.
        StringBuilder sb = new StringBuilder("ApplicationItem(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", amount=");
        sb.append(this.amount);
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append(", overlayIcon=");
        sb.append(this.overlayIcon);
        sb.append(", iconColor=");
        sb.append(this.iconColor);
        sb.append(", sumTextColor=");
        return CollectionUtils.finishWithInt(sb, this.sumTextColor, ")");
    }
}
