/*
 * Immutable state holding a required order, a loading flag and a required footer. copy$default
 * builds a changed copy. It takes from the source each value whose mask bit is set, and uses the
 * passed value otherwise.
 */
package app.orderdetails;

import kotlin.jvm.internal.Intrinsics;

import util.CollectionUtils;

import ru.zalsavel.core_utils.StringResourceKt;
import ru.zalsavel.feature_orders_api.domain.model.OrderModel;

public final class OrderState {

    public final OrderModel order;
    public final boolean isLoading;
    public final FooterState footerState;

    public OrderState(OrderModel orderModel) {
        // Starts not loading, with both footer buttons in their default empty, hidden, disabled
        // form and an empty status description.
        this(orderModel, false, new FooterState(new ButtonState(), new ButtonState(), StringResourceKt.ofString("")));
    }

    // Bits of the mask select which values are taken from the original state
    public static OrderState copy$default(OrderState orderDetailsState, OrderModel orderModel, boolean z, int i) {
        // Bit 1 selects the source order, bit 2 its isLoading and bit 4 its footerState. For
        // example, mask 6 with a new order keeps isLoading and footerState from the source and
        // uses the new order.
        if ((i & 1) != 0) {
            orderModel = orderDetailsState.order;
        }
        if ((i & 2) != 0) {
            z = orderDetailsState.isLoading;
        }
        FooterState footerState;
        if ((i & 4) != 0) {
            footerState = orderDetailsState.footerState;
        } else {
            footerState = null;
        }
        // A null order, possible only when bit 1 is clear and null was passed, is rejected here.
        Intrinsics.checkNotNullParameter(orderModel, "order");
        Intrinsics.checkNotNullParameter(footerState, "footerState");
        return new OrderState(orderModel, z, footerState);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderState)) {
            return false;
        }
        OrderState orderDetailsState = (OrderState) obj;
        if (!Intrinsics.areEqual(order, orderDetailsState.order)) {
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
        int hashCode = order.hashCode();
        int d = CollectionUtils.hashBoolean(isLoading, hashCode * 31, 31);
        // hashCode uses order and footerState directly, relying on the constructor's not-null
        // checks.
        return footerState.hashCode() + d;
    }

    @Override
    public final String toString() {
        return "OrderState(order=" + order + ", isLoading=" + isLoading + ", footerState=" + footerState + ")";
    }

    public OrderState(OrderModel orderModel, boolean z, FooterState footerState) {
        Intrinsics.checkNotNullParameter(orderModel, "order");
        Intrinsics.checkNotNullParameter(footerState, "footerState");
        this.order = orderModel;
        this.isLoading = z;
        this.footerState = footerState;
    }
}
