/*
 * Result value that carries the order that finished successfully. Equality, the hash code and the
 * text form all depend on the order alone.
 */
package app.solsadex.verification;

import kotlin.jvm.internal.Intrinsics;

import ru.zalsavel.feature_orders_api.domain.model.OrderModel;

public final class FinishedWithSuccessResult implements SolsaDexResult {
    public final OrderModel order;

    public FinishedWithSuccessResult(OrderModel order) {
        // Rejects a null order here, so hashCode below never meets a null order.
        Intrinsics.checkNotNullParameter(order, "order");
        this.order = order;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FinishedWithSuccessResult)) {
            return false;
        }
        FinishedWithSuccessResult result = (FinishedWithSuccessResult) other;
        // areEqual defers to OrderModel.equals, so two results match whenever their orders are
        // equal, even when the result objects differ.
        if (!Intrinsics.areEqual(order, result.order)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return order.hashCode();
    }

    @Override
    public final String toString() {
        return "FinishedWithSuccessResult(order=" + order + ")";
    }
}
