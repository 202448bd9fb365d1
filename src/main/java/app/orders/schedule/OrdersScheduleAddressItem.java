/*
 * Schedule list row holding one nullable address, with equals and hashCode based on that address.
 * isItemSame matches any other address item whatever its address, so the address matters only for
 * equality and content comparison, not for telling rows apart.
 */
package app.orders.schedule;

import app.ui.diff.DiffItem;

import c7.f6_2;

public final class OrdersScheduleAddressItem implements DiffItem {
    public final String address;

    public OrdersScheduleAddressItem(String str) {
        this.address = str;
    }

    @Override // app.ui.diff.DiffItem
    public final boolean isContentSame(DiffItem diffItem) {
        return com.bumptech.glide.c_2.c(this, diffItem);
    }

    @Override // app.ui.diff.DiffItem
    public final boolean isItemSame(DiffItem itemToCompare) {
        return itemToCompare instanceof OrdersScheduleAddressItem;
    }

    public final boolean equals(Object obj) {
        boolean z;
        if (this == obj) {
            z = true;
        } else {
            z = obj instanceof OrdersScheduleAddressItem;
        }
        if (z) {
            OrdersScheduleAddressItem ordersScheduleAddressItem = (OrdersScheduleAddressItem) obj;
            if (!f6_2.c(this.address, ordersScheduleAddressItem.address)) {
                return false;
            }
            return true;
        }
        return false;
    }

    public final int hashCode() {
        String str = this.address;
        // A null address hashes to 0, so hashCode doesn't throw for the null the constructor
        // accepts.
        return str == null ? 0 : str.hashCode();
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("OrdersScheduleAddressSelectorItem(address=");
        sb2.append(this.address);
        sb2.append(")");
        return sb2.toString();
    }
}
