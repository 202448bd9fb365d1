/*
 * Schedule list row carrying one flag, hasMedicalBook, with equals and hashCode based on that
 * flag. isItemSame matches any medical-book item whatever its flag, so a change of the flag shows
 * up only through equality, never as a different row.
 */
package app.orders.schedule;

import app.ui.diff.DiffItem;

public final class OrdersScheduleMedicalBookItem implements DiffItem {
    public final boolean hasMedicalBook;

    public OrdersScheduleMedicalBookItem(boolean z) {
        this.hasMedicalBook = z;
    }

    @Override // app.ui.diff.DiffItem
    public final boolean isContentSame(DiffItem diffItem) {
        return com.bumptech.glide.c_2.c(this, diffItem);
    }

    @Override // app.ui.diff.DiffItem
    public final boolean isItemSame(DiffItem itemToCompare) {
        return itemToCompare instanceof OrdersScheduleMedicalBookItem;
    }

    public final boolean equals(Object obj) {
        boolean z;
        if (this == obj) {
            z = true;
        } else {
            z = obj instanceof OrdersScheduleMedicalBookItem;
        }
        if (z) {
            OrdersScheduleMedicalBookItem ordersScheduleMedicalBookItem = (OrdersScheduleMedicalBookItem) obj;
            // The ternary yields a boxed true or null, so this is just a test that both flags are
            // equal: true vs true gives TRUE, which is non-null, and equals returns true; true vs
            // false gives null and falls through to false.
            if ((this.hasMedicalBook == ordersScheduleMedicalBookItem.hasMedicalBook ? true : null) != null) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.hasMedicalBook);
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("OrdersScheduleMedicalBookItem(hasMedicalBook=");
        sb2.append(this.hasMedicalBook);
        sb2.append(")");
        return sb2.toString();
    }
}
