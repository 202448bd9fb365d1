package app.bindings;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import orderbinding.BottomSheetBinding;

/**
 * Binding of fragment_order_details_embedded: the order details sheet over the orders map, its
 * content included as layout_order_details_embedded. Built by app.orderdetails.OrderDetailsSelector
 * (kind 3).
 */
public final class OrderDetailsEmbeddedBinding implements ViewBinding {
    public final CoordinatorLayout rootView;

    public final BottomSheetBinding layoutOrderDetailsEmbedded;

    public OrderDetailsEmbeddedBinding(CoordinatorLayout rootView, BottomSheetBinding layoutOrderDetailsEmbedded) {
        this.rootView = rootView;
        this.layoutOrderDetailsEmbedded = layoutOrderDetailsEmbedded;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
