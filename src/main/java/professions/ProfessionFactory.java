/*
 * Creates the cell view bindings for the schedule calendar adapter as a two-argument lambda that
 * takes an inflater and a parent. The variant picks which binding to create, and both inflate
 * without attaching, leaving that to the RecyclerView.
 */
package professions;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import ordersviews.ApplicationComponent;
import ordersviews.CalendarDayBinding;

/**
 * The bindings of the orders schedule calendar's cells (app.types.DelegateBinder variant 27): first a day
 * (item_orders_schedule_calendar_day), second a weekday header (item_orders_schedule_weekday).
 */
public final class ProfessionFactory extends Lambda implements Function2 {
    public static final ProfessionFactory first = new ProfessionFactory(0);
    public static final ProfessionFactory second = new ProfessionFactory(1);
    public final int variant;

    public ProfessionFactory(int variant) {
        super(2);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object inflater, Object parent) {
        // Any variant other than 0 inflates ApplicationComponent.
        if (variant == 0) {
            return CalendarDayBinding.inflate((LayoutInflater) inflater, (ViewGroup) parent, false);
        }
        return ApplicationComponent.inflate((LayoutInflater) inflater, (ViewGroup) parent, false);
    }
}
