/*
 * Divider row for the orders menu, offered as a shared instance. Any two separators count as the
 * same item, since the class has no fields to tell them apart.
 */
package app.orders.menu;

import com.bumptech.glide.c_2;

import app.ui.diff.DiffItem;

public final class OrdersMenuSeparator implements DiffItem {

    public static final OrdersMenuSeparator instance = new OrdersMenuSeparator();

    @Override // app.ui.diff.DiffItem
    public boolean isItemSame(DiffItem diffItem) {
        return diffItem instanceof OrdersMenuSeparator;
    }

    @Override // app.ui.diff.DiffItem
    public boolean isContentSame(DiffItem diffItem) {
        return c_2.c(this, diffItem);
    }
}
