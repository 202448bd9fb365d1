/*
 * Immutable view state of the order details sheet: the order with its badge, a loading flag and
 * the footer. orderInfo and footerState may be null. OrderDetailsObserver hides the content when
 * orderInfo is null and the footer when footerState is null.
 */
package app.orderdetails;

import kotlin.jvm.internal.Intrinsics;

import util.CollectionUtils;

public final class OrderDetailsState {

    public final OrderInfo orderInfo;
    public final boolean isLoading;
    public final FooterState footerState;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderDetailsState)) {
            return false;
        }
        OrderDetailsState orderDetailsState = (OrderDetailsState) obj;
        if (!Intrinsics.areEqual(orderInfo, orderDetailsState.orderInfo)) {
            return false;
        }
        if (isLoading != orderDetailsState.isLoading) {
            return false;
        }
        if (!Intrinsics.areEqual(footerState, orderDetailsState.footerState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        OrderInfo orderInfo = this.orderInfo;
        // A null orderInfo or footerState adds 0 to the hash, matching equals, which treats two
        // nulls as equal.
        int d = CollectionUtils.hashBoolean(isLoading, (orderInfo == null ? 0 : orderInfo.hashCode()) * 31, 31);
        FooterState footerState = this.footerState;
        return d + (footerState != null ? footerState.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "OrderDetailsState(orderInfo=" + orderInfo + ", isLoading=" + isLoading + ", footerState=" + footerState + ")";
    }

    public OrderDetailsState(OrderInfo orderInfo, boolean z, FooterState footerState) {
        this.orderInfo = orderInfo;
        this.isLoading = z;
        this.footerState = footerState;
    }
}
