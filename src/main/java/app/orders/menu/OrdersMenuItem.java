/*
 * List item for one entry of the orders menu, carrying its menu id, title and icon resources, an
 * optional subtitle and an optional count. It plugs into diff-based list updates. isItemSame
 * matches items by menu id alone, so a changed title, subtitle, icon or count keeps the item's
 * identity while its content differs. The constructor takes a default mask as a trailing argument
 * so callers can leave subtitle and count unset.
 */
package app.orders.menu;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.c_2;

import helpers.CollectionUtils;

import app.ui.diff.DiffItem;

import ru.zalsavel.feature_orders_impl.orders.presentation.list.main.model.OrdersMenuItem.OrdersMenu;

public final class OrdersMenuItem implements DiffItem {

    public final OrdersMenu menu;
    public final int titleRes;
    public final String subtitle;
    public final int iconRes;
    public final Integer count;

    public OrdersMenuItem(
        OrdersMenu id,
        int title,
        String subtitle,
        int icon,
        Integer count,
        int defaultMask
    ) {
        Intrinsics.checkNotNullParameter(id, "id");
        // Bits of defaultMask mark parameters that fall back to their default (null)
        String subtitle2 = (defaultMask & 4) != 0 ? null : subtitle;
        // Example: defaultMask 4 clears only subtitle, 16 clears only count and 20 clears both;
        // other bits change nothing, because title and icon have no default.
        Integer count2 = (defaultMask & 16) != 0 ? null : count;

        this.menu = id;
        this.titleRes = title;
        this.subtitle = subtitle2;
        this.iconRes = icon;
        this.count = count2;
    }

    @Override
    public boolean isItemSame(DiffItem other) {
        // Identity uses only the menu id, compared by reference, so an item whose count changes
        // still counts as the same item.
        return other instanceof OrdersMenuItem && ((OrdersMenuItem) other).menu == this.menu;
    }

    @Override
    public boolean isContentSame(DiffItem other) {
        return c_2.c(this, other);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrdersMenuItem)) {
            return false;
        }
        OrdersMenuItem other = (OrdersMenuItem) obj;

        if (this.menu != other.menu) {
            return false;
        }

        if (this.titleRes != other.titleRes) {
            return false;
        }

        if (!Intrinsics.areEqual(this.subtitle, other.subtitle)) {
            return false;
        }

        if (this.iconRes != other.iconRes) {
            return false;
        }

        if (!Intrinsics.areEqual(this.count, other.count)) {
            return false;
        }

        return true;
    }

    public int hashCode() {
        int hash = this.menu.hashCode() * 31;
        hash = CollectionUtils.hashCombine(this.titleRes, hash, 31);

        String subtitle = this.subtitle;
        // A null subtitle adds 0 before the next multiply, which matches the null-safe comparison
        // in equals.
        hash = (hash + (subtitle == null ? 0 : subtitle.hashCode())) * 31;
        hash = CollectionUtils.hashCombine(this.iconRes, hash, 31);

        Integer count = this.count;
        return hash + (count != null ? count.hashCode() : 0);
    }

    public String toString() {
        return "OrdersMenuItem(id=" + this.menu + ", title=" + this.titleRes + ", subtitle=" + this.subtitle + ", icon=" + this.iconRes + ", count=" + this.count + ")";
    }

}
