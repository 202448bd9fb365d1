/*
 * Binds a LinearLayout root and the one TextView below it that shows the chosen address: inflate
 * inflates the layout without attaching, adds it to parent only on request, and passes the root to
 * bind for the lookup.
 */
package ordersviews;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import taxi.protaxi.R;

/** Binding of item_orders_schedule_address: the address selector of the orders schedule and its chosen value. */
public final class OrdersScheduleAddressBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvOrdersScheduleAddressSelectorValue;

    private OrdersScheduleAddressBinding(LinearLayout rootView, TextView tvOrdersScheduleAddressSelectorValue) {
        this.rootView = rootView;
        this.tvOrdersScheduleAddressSelectorValue = tvOrdersScheduleAddressSelectorValue;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static OrdersScheduleAddressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_orders_schedule_address, parent, false);
        // Adding by hand after a detached inflate lets inflate still return the row's own root
        // instead of parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static OrdersScheduleAddressBinding bind(View rootView) {
        // The id lookup yields null when no such view is under the root, and bind then throws with
        // the id's name.
        TextView tvOrdersScheduleAddressSelectorValue = ViewBindings.findChildViewById(rootView, R.id.tv_orders_schedule_address_selector_value);
        if (tvOrdersScheduleAddressSelectorValue == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_orders_schedule_address_selector_value));
        }
        // The cast requires the layout's root to be a LinearLayout.
        return new OrdersScheduleAddressBinding((LinearLayout) rootView, tvOrdersScheduleAddressSelectorValue);
    }
}
