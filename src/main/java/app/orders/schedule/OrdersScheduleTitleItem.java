/*
 * Schedule list header row pairing an action-type id with a title resource and an int for the
 * action button title. Two items are the same row when their ids are the same object. They are
 * equal only when id, title and actionButtonTitle all match, and hashCode combines the same three
 * fields in that order.
 */
package app.orders.schedule;

import app.ui.diff.DiffItem;

import c7.f6_2;

import pg.d2_2;

import ru.zalsavel.core_utils.StringResource;

public final class OrdersScheduleTitleItem implements DiffItem {
    public final int actionButtonTitle;
    public final ru.zalsavel.feature_orders_impl.orders.presentation.schedule.model.OrdersScheduleTitleItem.OrdersScheduleActionType id;
    public final StringResource title;

    public OrdersScheduleTitleItem(ru.zalsavel.feature_orders_impl.orders.presentation.schedule.model.OrdersScheduleTitleItem.OrdersScheduleActionType id, StringResource title, int i10) {
        f6_2.n("id", id);
        f6_2.n("title", title);
        this.id = id;
        this.title = title;
        this.actionButtonTitle = i10;
    }

    @Override // app.ui.diff.DiffItem
    public final boolean isContentSame(DiffItem diffItem) {
        return com.bumptech.glide.c_2.c(this, diffItem);
    }

    @Override // app.ui.diff.DiffItem
    public final boolean isItemSame(DiffItem itemToCompare) {
        // Only the id decides row identity, so a new title or button value under the same id is a
        // content difference, not a new row.
        return itemToCompare instanceof OrdersScheduleTitleItem && ((OrdersScheduleTitleItem) itemToCompare).id == this.id;
    }

    public final boolean equals(Object obj) {
        boolean z;
        if (this == obj) {
            z = true;
        } else {
            z = obj instanceof OrdersScheduleTitleItem;
        }
        if (z) {
            OrdersScheduleTitleItem ordersScheduleTitleItem = (OrdersScheduleTitleItem) obj;
            // id is compared by reference, the same way as in isItemSame.
            if (this.id != ordersScheduleTitleItem.id) {
                return false;
            }
            if (!f6_2.c(this.title, ordersScheduleTitleItem.title)) {
                return false;
            }
            if (this.actionButtonTitle != ordersScheduleTitleItem.actionButtonTitle) {
                return false;
            }
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Computed as ((id × 31 + title) × 31) + button. For example, id hash 1, title hash 2 and
        // button 3 give (31 + 2) × 31 + 3 = 1026.
        return Integer.hashCode(this.actionButtonTitle) + ((this.title.hashCode() + (this.id.hashCode() * 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("OrdersScheduleTitleItem(id=");
        sb2.append(this.id);
        sb2.append(", title=");
        sb2.append(this.title);
        sb2.append(", actionButtonTitle=");
        return d2_2.k(sb2, this.actionButtonTitle, ")");
    }
}
