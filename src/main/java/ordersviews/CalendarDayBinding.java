/*
 * Wraps a layout whose root is a single TextView: inflate inflates it detached, adds it to parent
 * only when attachToParent is set, then bind casts that root, so day and getRoot are one view.
 */
package ordersviews;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import taxi.protaxi.R;

/** Binding of item_orders_schedule_calendar_day: a day cell of the orders schedule calendar. */
public final class CalendarDayBinding implements ViewBinding {
    public final TextView day;

    private CalendarDayBinding(TextView day) {
        this.day = day;
    }

    @Override
    public TextView getRoot() {
        return day;
    }

    public static CalendarDayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_orders_schedule_calendar_day, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CalendarDayBinding bind(View rootView) {
        // Fails with a ClassCastException when the given view is not a TextView.
        return new CalendarDayBinding((TextView) rootView);
    }
}
