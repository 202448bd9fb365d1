/*
 * A view binding whose inflated root is itself the only view it holds, so weekday and getRoot
 * return the same TextView; inflate builds that root and passes it to bind.
 */
package ordersviews;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import taxi.protaxi.R;

/** Binding of item_orders_schedule_weekday: a weekday header cell of the orders schedule calendar. */
public final class ApplicationComponent implements ViewBinding {
    public final TextView weekday;

    private ApplicationComponent(TextView weekday) {
        this.weekday = weekday;
    }

    @Override
    public TextView getRoot() {
        return weekday;
    }

    public static ApplicationComponent inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating unattached returns the new view itself rather than the parent, which bind
        // needs; attaching then follows by hand.
        View root = inflater.inflate(R.layout.item_orders_schedule_weekday, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ApplicationComponent bind(View rootView) {
        return new ApplicationComponent((TextView) rootView);
    }
}
