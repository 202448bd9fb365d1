/*
 * Value holder with four final fields for the orders screen: company info, the displayed items, a
 * refresh flag and an empty-hint flag. copy$default builds a changed copy. equals, hashCode and
 * toString all cover the same four fields.
 */
package orders2;

import c7.f6_2;

import app.base.CompanyInfo;

import java.util.ArrayList;
import java.util.List;

import pg.d2_2;

public final class OrdersState {

    public final CompanyInfo companyInfo;

    public final List items;
    public final boolean isRefreshing;
    public final boolean shouldShowOrdersEmptyHint;

    public OrdersState(CompanyInfo companyInfo, List items, boolean isRefreshing, boolean shouldShowOrdersEmptyHint) {
        this.companyInfo = companyInfo;
        this.items = items;
        this.isRefreshing = isRefreshing;
        this.shouldShowOrdersEmptyHint = shouldShowOrdersEmptyHint;
    }

    /**
     * Each mask bit takes a field from ordersState instead of the argument: 1 is companyInfo, 2 is
     * items, 4 is isRefreshing, 8 is shouldShowOrdersEmptyHint. Example: mask 14 keeps items and
     * both flags and uses the passed companyInfo, while mask 0 uses every argument.
     */
    public static OrdersState copy$default(OrdersState ordersState, CompanyInfo companyInfo, ArrayList arrayList, boolean isRefreshing, boolean shouldShowOrdersEmptyHint, int mask) {
        List list = arrayList;
        if ((mask & 1) != 0) {
            companyInfo = ordersState.companyInfo;
        }
        if ((mask & 2) != 0) {
            list = ordersState.items;
        }
        if ((mask & 4) != 0) {
            isRefreshing = ordersState.isRefreshing;
        }
        if ((mask & 8) != 0) {
            shouldShowOrdersEmptyHint = ordersState.shouldShowOrdersEmptyHint;
        }
        // Calling getClass() makes a null ordersState throw NullPointerException here, even when
        // every mask bit is clear.
        ordersState.getClass();
        f6_2.n("companyInfo", companyInfo);
        f6_2.n("items", list);
        return new OrdersState(companyInfo, list, isRefreshing, shouldShowOrdersEmptyHint);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrdersState)) {
            return false;
        }
        OrdersState ordersState = (OrdersState) other;
        if (!f6_2.c(this.companyInfo, ordersState.companyInfo) || !f6_2.c(items, ordersState.items) || this.isRefreshing != ordersState.isRefreshing) {
            return false;
        }
        if (this.shouldShowOrdersEmptyHint == ordersState.shouldShowOrdersEmptyHint) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts from companyInfo.hashCode() times 31, so companyInfo must be non-null. It then
        // folds in items, isRefreshing and the hint flag through d2_2.c, d2_2.d and
        // Boolean.hashCode.
        return Boolean.hashCode(this.shouldShowOrdersEmptyHint) + d2_2.d(this.isRefreshing, d2_2.c(this.items, this.companyInfo.hashCode() * 31, 31), 31);
    }

    @Override
    public String toString() {
        return "OrdersState(companyInfo=" + this.companyInfo + ", items=" + this.items + ", isRefreshing=" + this.isRefreshing + ", shouldShowOrdersEmptyHint=" + this.shouldShowOrdersEmptyHint + ")";
    }
}
