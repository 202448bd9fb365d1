package app.orders.schedule;

import app.ui.diff.DiffItem;

/**
 * Divider row with one shared INSTANCE and no state. isItemSame matches any divider, and since
 * equals isn't overridden, equality is identity.
 */
public final class OrdersScheduleDividerItem implements DiffItem {
    public static final OrdersScheduleDividerItem INSTANCE = new OrdersScheduleDividerItem();

    @Override // app.ui.diff.DiffItem
    public final boolean isContentSame(DiffItem diffItem) {
        return com.bumptech.glide.c_2.c(this, diffItem);
    }

    @Override // app.ui.diff.DiffItem
    public final boolean isItemSame(DiffItem itemToCompare) {
        return itemToCompare instanceof OrdersScheduleDividerItem;
    }
}
