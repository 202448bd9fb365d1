/*
 * Inflates or wraps the schedule's calendar grid layout, whose root is the grid itself, so root
 * and list are the same RecyclerView; inflate ends by calling bind.
 */
package schedule;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import taxi.protaxi.R;

/** Binding of item_orders_schedule_calendar: the calendar grid of the orders schedule. */
public final class RecyclerBinding implements ViewBinding {
    public final RecyclerView root;
    public final RecyclerView list;

    public RecyclerBinding(RecyclerView root, RecyclerView list) {
        this.root = root;
        this.list = list;
    }

    @Override
    public RecyclerView getRoot() {
        return root;
    }

    public static RecyclerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with false still uses the parent for layout params; the view is added by hand
        // only when attachToParent is set.
        View root = inflater.inflate(R.layout.item_orders_schedule_calendar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RecyclerBinding bind(View rootView) {
        return new RecyclerBinding((RecyclerView) rootView, (RecyclerView) rootView);
    }
}
