package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.orders2.OrderItemBinder;

/**
 * Binding of item_order, a row of the orders lists (the name the compiled code gives it; the list
 * screen calls it ItemOrderBinding). app.orders2.OrderItemBinder.FACTORY inflates and binds it.
 */
public final class PerformanceAnalyticsMapper implements ViewBinding {
    public final ConstraintLayout rootView;

    public final TextView tvOrderAddress;

    public final TextView tvOrderBadge;

    public final TextView tvOrderCost;

    public final TextView tvOrderDateTime;

    public final TextView tvOrderProfession;

    public PerformanceAnalyticsMapper(ConstraintLayout rootView, TextView tvOrderAddress, TextView tvOrderBadge, TextView tvOrderCost,
            TextView tvOrderDateTime, TextView tvOrderProfession) {
        this.rootView = rootView;
        this.tvOrderAddress = tvOrderAddress;
        this.tvOrderBadge = tvOrderBadge;
        this.tvOrderCost = tvOrderCost;
        this.tvOrderDateTime = tvOrderDateTime;
        this.tvOrderProfession = tvOrderProfession;
    }

    /** Inflates item_order under parent (attached only when attachToParent). */
    public static PerformanceAnalyticsMapper inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        PerformanceAnalyticsMapper binding = (PerformanceAnalyticsMapper) OrderItemBinder.FACTORY.invoke(inflater, parent);
        if (attachToParent) {
            parent.addView(binding.rootView);
        }
        return binding;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
