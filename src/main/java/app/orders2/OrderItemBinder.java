/*
 * Builds the view binding for one order row. It inflates the item_order layout for the given
 * parent without attaching it, looks up five required TextViews one after another, and wraps them
 * with the root in a PerformanceAnalyticsMapper. A missing child stops the chain and raises an
 * error naming the absent ID. FACTORY is a shared instance that takes an inflater and a parent.
 */
package app.orders2;

import kotlin.jvm.functions.Function2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

import databinding.PerformanceAnalyticsMapper;

import taxi.protaxi.R;

import kotlin.jvm.internal.Lambda;

public final class OrderItemBinder extends Lambda implements Function2
{
    public static final OrderItemBinder FACTORY = new OrderItemBinder(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Passing false keeps the row detached, while the parent still supplies its layout
        // parameters.
        View inflate = layoutInflater.inflate(R.layout.item_order, viewGroup, false);
        // i always holds the ID currently being looked up, so on failure it names the first
        // missing view; for example, if tv_order_cost is absent, the message names that ID's
        // resource.
        int i = R.id.tv_order_address;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i);
        if (textView != null) {
            i = R.id.tv_order_badge;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, i);
            if (textView2 != null) {
                i = R.id.tv_order_cost;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, i);
                if (textView3 != null) {
                    i = R.id.tv_order_date_time;
                    TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, i);
                    if (textView4 != null) {
                        i = R.id.tv_order_profession;
                        TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, i);
                        if (textView5 != null) {
                            // The root is cast to ConstraintLayout, so a layout with a different
                            // root type throws ClassCastException.
                            return new PerformanceAnalyticsMapper((ConstraintLayout) inflate, textView, textView2, textView3, textView4, textView5);
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public OrderItemBinder(int i) {
        super(i);
    }
}
